/*
 * Wraps the composable held in ComposableSingletons$SettingsScreenKt.lambda_1 in ContentWrapper;
 * this is the body stored in that class's lambda_2.
 */
package ru.pellezo.vega.ui;

import widgets.ContentWrapper;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SettingsScreenKt$7 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$7 INSTANCE = new ComposableSingletons$SettingsScreenKt$7();

    public ComposableSingletons$SettingsScreenKt$7() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Mask 3 keeps the two low change bits: i = 2 may skip, while i = 3 or 0 always renders.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // lambda_1 is read on each render, not when this instance is created.
            ContentWrapper.render(ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_1$app_release(), null, null, null, 0.0f, null, null, composer, 6, 254);
        }
    }
}
