/*
 * Text-button content that shows "Обновить сейчас" (update now) using StyledText.show defaults.
 * The typed invoke rejects a null RowScope before drawing.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.internal.Intrinsics;
import material.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HealthScreenKt$3 implements Function3 {
    public static final ComposableSingletons$HealthScreenKt$3 INSTANCE = new ComposableSingletons$HealthScreenKt$3();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // The scope is checked but not used further; the label is placed without reference to the
        // row.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        if ((i & 17) != 16 || !composer.getSkipping()) {
            // Every StyledText.show argument other than the text and the composer matches the
            // other label blocks.
            StyledText.show("Обновить сейчас", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$HealthScreenKt$3() {
    }
}
