/*
 * Composable block with no scope receiver that shows the label "Удалить мои данные" (delete my
 * data) using StyledText.show defaults. The untyped invoke unboxes the changed flags and returns
 * Unit.
 */
package ru.pellezo.vega.ui;

import material.StyledText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DeleteAccountScreenKt$1 implements Function2 {
    public static final ComposableSingletons$DeleteAccountScreenKt$1 INSTANCE = new ComposableSingletons$DeleteAccountScreenKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With a mask of 3, flags of 2 on a skipping composer reuse the previous output. Flags of
        // 3 give 3 & 3 = 3 and force the text to be emitted.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            StyledText.show("Удалить мои данные", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$DeleteAccountScreenKt$1() {
    }
}
