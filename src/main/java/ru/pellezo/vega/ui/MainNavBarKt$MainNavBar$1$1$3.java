package ru.pellezo.vega.ui;

import U.p2_2;
import androidx.compose.material3.TypographyKt;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Label slot for one tab: it renders the tab's label in the labelSmall style of the current Typography. It
 * skips under the same bit test as the icon slot.
 */
final class MainNavBarKt$MainNavBar$1$1$3 implements Function2 {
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
            p2_2.b(this.tab.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 3, false, 1, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer, 0, 3504, 51198);
        }
    }

    public MainNavBarKt$MainNavBar$1$1$3(Tab tab) {
        this.tab = tab;
    }
}
