/*
 * Supplies the content of a TextButton row: one fixed label drawn through StyledText.text. The
 * label is skipped when the composer allows.
 */
package ru.pellezo.vega.ui;

import material.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ImproveScreenKt$6 implements Function3 {
    public static final ComposableSingletons$ImproveScreenKt$6 INSTANCE = new ComposableSingletons$ImproveScreenKt$6();

    public ComposableSingletons$ImproveScreenKt$6() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The first argument is cast to RowScope, so only a row scope may be passed through the
        // boxed invoke.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer $composer, int $changed) {
        // A null row scope throws here, before any text is emitted.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // For $changed 16, 16 & 17 = 16, so the label is skipped only while the composer is
        // skipping. $changed 17 gives 17 and always redraws.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            StyledText.text("Не нужно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
