/*
 * Supplies the caption "Не делаем" for a text button. It runs with the button's RowScope as
 * receiver and renders the string through StyledText.render.
 * ComposableSingletons$WorkScreenKt.lambda_6 wraps its INSTANCE.
 */
package ru.pellezo.vega.ui;

import material.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$WorkScreenKt$6 implements Function3 {
    public static final ComposableSingletons$WorkScreenKt$6 INSTANCE = new ComposableSingletons$WorkScreenKt$6();

    public ComposableSingletons$WorkScreenKt$6() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        // The RowScope receiver is checked for null but not otherwise used by the caption.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // When i & 17 equals 16, for example i = 16, and composer.getSkipping() is true, the caption
        // is not emitted.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the string differs from the "Делаем" caption block; every other argument is the
            // same, so a styling change has to be made in both.
            StyledText.render("Не делаем", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
