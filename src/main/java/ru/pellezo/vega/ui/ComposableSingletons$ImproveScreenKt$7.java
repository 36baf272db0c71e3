/*
 * Supplies the content of a second TextButton row: one fixed label passed to StyledText.text, with
 * the remaining options null or zero. The composer skips it when nothing changed.
 */
package ru.pellezo.vega.ui;

import material.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ImproveScreenKt$7 implements Function3 {
    public static final ComposableSingletons$ImproveScreenKt$7 INSTANCE = new ComposableSingletons$ImproveScreenKt$7();

    public ComposableSingletons$ImproveScreenKt$7() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The boxed bridge casts the scope, the composer and changed, and then always returns
        // Unit.INSTANCE.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer $composer, int $changed) {
        // The null check on the RowScope receiver runs before the skip test.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Only a 17-masked value of exactly 16 together with a skipping composer reaches
        // skipToGroupEnd. $changed 0 always emits the label.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            StyledText.text("Взять в работу", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
