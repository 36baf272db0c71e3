/*
 * Emits two calls in a fixed order inside one lazy-list item, and both sit under a single skip
 * check. The typed invoke does all the work, and the boxed invoke only casts and forwards.
 */
package ru.pellezo.vega.ui;

import material.StyledText;
import androidx.compose.material3.TypographyKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * List item that puts a small spacer above a heading drawn with FontWeight.SemiBold and a
 * typography style.
 */
final class ComposableSingletons$ImproveScreenKt$5 implements Function3 {
    public static final ComposableSingletons$ImproveScreenKt$5 INSTANCE = new ComposableSingletons$ImproveScreenKt$5();

    public ComposableSingletons$ImproveScreenKt$5() {
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        // A null item scope throws here, so neither the spacer nor the heading is emitted.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // One skip decision covers both emissions. For $changed 16 and a skipping composer, the
        // spacer and the heading are both left as they were. For $changed 0, both are emitted
        // again.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            // The spacer goes first, so moving this call after the text would put the gap below
            // the heading instead of above it.
            SpacerKt.Spacer(c_2.d(Modifier.Companion, 8), $composer, 0);
            // labelLarge comes from the Typography that the surrounding theme provides through
            // LocalTypography.
            TextStyle style = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            // The weight fills the sixth argument slot. This call also passes 196614 and 65502
            // where the plain labels pass 6 and 131070.
            StyledText.text("Что уже просили", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 196614, 0, 65502);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
