/*
 * Supplies the label content of a Button row: one fixed text passed to StyledText.text, with every
 * other option null or zero. The label is skipped when nothing changed.
 */
package ru.pellezo.vega.ui;

import material.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$LinkConnectorScreenKt$10 implements Function3 {
    public static final ComposableSingletons$LinkConnectorScreenKt$10 INSTANCE = new ComposableSingletons$LinkConnectorScreenKt$10();

    public ComposableSingletons$LinkConnectorScreenKt$10() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casting the first argument to RowScope ties this block to row content; any other scope
        // type fails the cast.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer $composer, int $changed) {
        // A null Button receiver throws here, before any text is composed.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Worked case: $changed 48 gives 48 & 17 = 16, so the label may skip. $changed 49 gives 17
        // and always redraws.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            StyledText.text("Скопировать и открыть WhatsApp", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
