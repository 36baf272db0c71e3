/*
 * Shared body with no captured state for a top-bar title. invoke casts the composer, always
 * renders «Настройки» through StyledText.render and returns Unit.
 */
package ru.pellezo.vega.ui;

import widgets.StyledText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The title of the top bar (lambda_1, which $7 renders). */
final class ComposableSingletons$SettingsScreenKt$1 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$1();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object num) {
        // The flags in num are never read, so this body has no skip path and renders every time it
        // is invoked.
        StyledText.render("Настройки", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
}
