/*
 * Renders the Russian label "Messengers, mail, computers" as outlined-button content; it is the
 * body of lambda_3 in ComposableSingletons$SettingsScreenKt and is shared through INSTANCE.
 */
package ru.pellezo.vega.ui;

import widgets.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$SettingsScreenKt$8 implements Function3 {
    public static final ComposableSingletons$SettingsScreenKt$8 INSTANCE = new ComposableSingletons$SettingsScreenKt$8();

    public ComposableSingletons$SettingsScreenKt$8() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object rowScope, Object composer, Object num) {
        // This is the bridge from the erased Function3 signature: casts fail with
        // ClassCastException on wrong types, unboxing a null num throws, and Unit.INSTANCE is the
        // required return value.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StyledText.render("Мессенджеры, почта, компьютеры", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
