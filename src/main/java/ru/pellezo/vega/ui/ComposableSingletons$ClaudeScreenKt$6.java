/*
 * Composes the label "Остановить" ("Stop") inside an outlined button's row. It follows the same
 * skip-or-compose pattern as the other button labels of this screen.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ClaudeScreenKt$6 implements Function3 {
    /**
     * A single shared instance works because invoke depends only on its arguments.
     */
    public static final ComposableSingletons$ClaudeScreenKt$6 INSTANCE = new ComposableSingletons$ClaudeScreenKt$6();

    public ComposableSingletons$ClaudeScreenKt$6() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Converts the untyped call into the typed one and always returns Unit.INSTANCE.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Worked mask: i = 48 gives 48 & 17 = 16, so it may skip if the composer allows; i = 1 gives 1
     * and composes.
     */
    public final void invoke(RowScope OutlinedButton, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Nothing changed since the last composition: skip this group
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The literal is the only thing that differs from the sibling labels, so changing the
            // text touches only this line.
            p2_2.b("Остановить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
