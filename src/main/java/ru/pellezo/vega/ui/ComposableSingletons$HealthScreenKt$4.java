/*
 * Renders the health screen's app bar by calling AppBar.show with the lambda from the
 * HealthScreenKt singletons holder as its first argument and defaults for the rest.
 */
package ru.pellezo.vega.ui;

import material.AppBar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HealthScreenKt$4 implements Function2 {
    public static final ComposableSingletons$HealthScreenKt$4 INSTANCE = new ComposableSingletons$HealthScreenKt$4();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The lambda is fetched from the holder's INSTANCE on every run of this block rather
            // than being captured here.
            AppBar.show(ComposableSingletons$HealthScreenKt.INSTANCE.getLambda_1$app_release(), null, null, null, 0.0f, null, null, composer, 6, 254);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$HealthScreenKt$4() {
    }
}
