/*
 * Renders the work screen's title "Дела" through StyledText.render as a two-argument composable
 * block. ComposableSingletons$WorkScreenKt.lambda_1 wraps its single INSTANCE.
 */
package ru.pellezo.vega.ui;

import material.StyledText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$WorkScreenKt$1 implements Function2 {
    public static final ComposableSingletons$WorkScreenKt$1 INSTANCE = new ComposableSingletons$WorkScreenKt$1();

    public ComposableSingletons$WorkScreenKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Callers see the block only as a Function2 of Objects, so this entry unboxes the flags
        // from a Number and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With i = 2, i & 3 is 2. If composer.getSkipping() is also true, the title is not emitted
        // and composer.skipToGroupEnd() runs instead.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StyledText.render("Дела", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
