/*
 * Renders the Russian label "check for update" as outlined-button content through one shared,
 * stateless Function3; the Object invoke unboxes its arguments and delegates to the typed invoke.
 */
package ru.pellezo.vega.ui;

import widgets.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$SettingsScreenKt$4 implements Function3 {
    public static final ComposableSingletons$SettingsScreenKt$4 INSTANCE = new ComposableSingletons$SettingsScreenKt$4();

    public ComposableSingletons$SettingsScreenKt$4() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Mask 17 keeps bits 0 and 4 of the change flags: i = 16 yields 16, so rendering is
        // skipped when the composer allows it; i = 17 yields 17, so the label is always rendered.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StyledText.render("Проверить обновление", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
