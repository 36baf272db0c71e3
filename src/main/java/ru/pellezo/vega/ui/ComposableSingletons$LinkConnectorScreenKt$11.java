/*
 * Provides a no-scope composable block that renders one short fixed label via StyledText.text. It
 * skips its group when the composer permits.
 */
package ru.pellezo.vega.ui;

import material.StyledText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LinkConnectorScreenKt$11 implements Function2 {
    public static final ComposableSingletons$LinkConnectorScreenKt$11 INSTANCE = new ComposableSingletons$LinkConnectorScreenKt$11();

    public ComposableSingletons$LinkConnectorScreenKt$11() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The boxed invoke unboxes changed through Number and always returns Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The mask here is 3, not 17. $changed 6 gives 2 and may skip, while $changed 7 gives 3
        // and always emits the label.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            StyledText.text("Код", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
