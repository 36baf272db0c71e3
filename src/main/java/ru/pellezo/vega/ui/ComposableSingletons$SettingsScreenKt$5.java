/*
 * Renders the Russian label "download and install" as button content through a single shared
 * Function3 instance, whose Object invoke casts and unboxes its arguments before calling the typed
 * one.
 */
package ru.pellezo.vega.ui;

import widgets.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$SettingsScreenKt$5 implements Function3 {
    public static final ComposableSingletons$SettingsScreenKt$5 INSTANCE = new ComposableSingletons$SettingsScreenKt$5();

    public ComposableSingletons$SettingsScreenKt$5() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object rowScope, Object composer, Object num) {
        // A wrong argument type throws ClassCastException and a null num fails when unboxed;
        // Unit.INSTANCE is returned because Function3 must yield a value.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StyledText.render("Скачать и установить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
