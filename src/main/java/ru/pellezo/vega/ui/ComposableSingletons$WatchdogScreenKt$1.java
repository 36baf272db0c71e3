/*
 * Renders a fixed Russian title string through StyledText as a shared Function2 body taking only a
 * composer and change flags; it backs lambda_1 of ComposableSingletons$WatchdogScreenKt.
 */
package ru.pellezo.vega.ui;

import widgets.StyledText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$WatchdogScreenKt$1 implements Function2 {
    public static final ComposableSingletons$WatchdogScreenKt$1 INSTANCE = new ComposableSingletons$WatchdogScreenKt$1();

    public ComposableSingletons$WatchdogScreenKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Mask 3 keeps the two low flag bits; only a result of 2 together with composer.k()
        // returning true leads to composer.i() instead of rendering.
        if ((i & 3) == 2 && composer.k()) {
            composer.i();
        } else {
            StyledText.render("Что делает Клод", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
