/*
 * Composable block with no receiver that shows the title "Здоровье" (health) via StyledText.show.
 * The title is emitted unless the masked flags equal 2 and the composer is skipping.
 */
package ru.pellezo.vega.ui;

import material.StyledText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HealthScreenKt$1 implements Function2 {
    public static final ComposableSingletons$HealthScreenKt$1 INSTANCE = new ComposableSingletons$HealthScreenKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // For example, flags of 6 give 6 & 3 = 2, so a skipping composer jumps to the group end.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            StyledText.show("Здоровье", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$HealthScreenKt$1() {
    }
}
