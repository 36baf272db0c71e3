/*
 * Shared body for a button label with no captured state. invoke renders «Поделиться журналом»
 * through StyledText.render and returns Unit.
 */
package ru.pellezo.vega.ui;

import widgets.StyledText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The label of the «Поделиться журналом» button (lambda_5). */
final class ComposableSingletons$SettingsScreenKt$10 implements Function3 {
    public static final ComposableSingletons$SettingsScreenKt$10 INSTANCE = new ComposableSingletons$SettingsScreenKt$10();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object rowScope, Object composer, Object num) {
        // rowScope and num are both ignored. The label is drawn on every call, with no skip check
        // on the change flags.
        StyledText.render("Поделиться журналом", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
}
