/*
 * Composes the text "Убрать лишнее" ("Remove the extra") as a composable slot with no receiver, so
 * no scope null-check is needed.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CleanupScreenKt$1 implements Function2 {
    /**
     * Single reusable instance that holds no state.
     */
    public static final ComposableSingletons$CleanupScreenKt$1 INSTANCE = new ComposableSingletons$CleanupScreenKt$1();

    public ComposableSingletons$CleanupScreenKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer and unboxes the change mask before delegating, then returns
        // Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Uses the two-bit mask 3: i = 2 gives 2 & 3 = 2 and may skip; i = 0 or i = 3 always composes.
     */
    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the string differs from the sibling text slots.
            p2_2.b("Убрать лишнее", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
