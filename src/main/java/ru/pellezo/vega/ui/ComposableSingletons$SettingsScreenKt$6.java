/*
 * Renders the Russian label "retry" inside an outlined button through one shared Function3, which
 * unboxes the int change flags and then either skips or calls StyledText.render.
 */
package ru.pellezo.vega.ui;

import widgets.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$SettingsScreenKt$6 implements Function3 {
    public static final ComposableSingletons$SettingsScreenKt$6 INSTANCE = new ComposableSingletons$SettingsScreenKt$6();

    public ComposableSingletons$SettingsScreenKt$6() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int i) {
        // Throws NullPointerException naming "$this$OutlinedButton" if the row-scope receiver is
        // null, before any composer call.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Only i & 17 == 16 together with getSkipping() skips; for example, i = 0 gives 0, so the
        // label is rendered.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StyledText.render("Повторить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
