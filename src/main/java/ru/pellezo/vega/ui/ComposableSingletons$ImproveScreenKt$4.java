/*
 * Provides a no-scope composable block that shows a fixed example sentence through
 * StyledText.text, leaving every other option null or zero.
 */
package ru.pellezo.vega.ui;

import material.StyledText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ImproveScreenKt$4 implements Function2 {
    public static final ComposableSingletons$ImproveScreenKt$4 INSTANCE = new ComposableSingletons$ImproveScreenKt$4();

    public ComposableSingletons$ImproveScreenKt$4() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Worked case: $changed 3 gives 3 & 3 = 3, which is not 2, so the text is always emitted
        // whatever getSkipping returns.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            StyledText.text("Например: показывай вес даже за старые месяцы", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
