/*
 * Composable block that draws the auto-mirrored filled back-arrow icon, with the content
 * description "Назад" (back), through VectorIcon.show. The untyped invoke casts the composer and
 * unboxes the flags before delegating.
 */
package ru.pellezo.vega.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import material.VectorIcon;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DeleteAccountScreenKt$2 implements Function2 {
    public static final ComposableSingletons$DeleteAccountScreenKt$2 INSTANCE = new ComposableSingletons$DeleteAccountScreenKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The icon is emitted unless the flags masked with 3 equal 2 and the composer is skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The AutoMirrored icon set flips the arrow in right-to-left layouts.
            VectorIcon.show(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$DeleteAccountScreenKt$2() {
    }
}
