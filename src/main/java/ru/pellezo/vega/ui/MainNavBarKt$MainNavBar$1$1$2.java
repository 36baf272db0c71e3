package ru.pellezo.vega.ui;

import U.H0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon slot for one tab: it hands the tab's icon and label to H0_2.a. It is skipped when the bits
 * read 2 and composer.getSkipping() holds.
 */
final class MainNavBarKt$MainNavBar$1$1$2 implements Function2 {
    final Tab tab;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            H0_2.a(this.tab.getIcon(), this.tab.getLabel(), null, 0L, composer, 0, 12);
        }
    }

    public MainNavBarKt$MainNavBar$1$1$2(Tab tab) {
        this.tab = tab;
    }
}
