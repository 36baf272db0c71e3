/*
 * Renders the Material ArrowBack icon from the auto-mirrored set, which flips in right-to-left
 * layouts, and passes the string "back" with it; it backs lambda_2 of
 * ComposableSingletons$WatchdogScreenKt.
 */
package ru.pellezo.vega.ui;

import widgets.VectorIcon;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$WatchdogScreenKt$2 implements Function2 {
    public static final ComposableSingletons$WatchdogScreenKt$2 INSTANCE = new ComposableSingletons$WatchdogScreenKt$2();

    public ComposableSingletons$WatchdogScreenKt$2() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With i = 2, the result of composer.k() decides whether composer.i() runs; with i = 3 or
        // 0, the icon is always rendered.
        if ((i & 3) == 2 && composer.k()) {
            composer.i();
        } else {
            VectorIcon.render(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "back", null, 0L, composer, 48, 12);
        }
    }
}
