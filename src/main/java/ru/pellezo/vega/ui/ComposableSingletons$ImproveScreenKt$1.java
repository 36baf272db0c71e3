/*
 * Provides a no-scope composable block that renders one fixed label through StyledText.text. It
 * passes null or zero for every other option and skips its group when the composer reports nothing
 * changed.
 */
package ru.pellezo.vega.ui;

import material.StyledText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ImproveScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ImproveScreenKt$1 INSTANCE = new ComposableSingletons$ImproveScreenKt$1();

    public ComposableSingletons$ImproveScreenKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // This block takes no scope, so it tests the mask 3 rather than 17. $changed 2 gives 2 & 3
        // = 2 and allows skipping, while 0 or 1 always render.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            StyledText.text("Что поправить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
