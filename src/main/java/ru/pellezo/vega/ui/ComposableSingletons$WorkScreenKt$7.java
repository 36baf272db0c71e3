/*
 * Supplies the caption "Делаем" for a text button, rendered through StyledText.render with the
 * button's RowScope as receiver. ComposableSingletons$WorkScreenKt.lambda_7 wraps its INSTANCE.
 */
package ru.pellezo.vega.ui;

import material.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$WorkScreenKt$7 implements Function3 {
    public static final ComposableSingletons$WorkScreenKt$7 INSTANCE = new ComposableSingletons$WorkScreenKt$7();

    public ComposableSingletons$WorkScreenKt$7() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        // A null receiver throws here, before the skip check reads the flags or the composer.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // With i = 17 the 16 test fails, so the caption renders regardless of
        // composer.getSkipping().
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Apart from the string, this call matches the "Не делаем" caption exactly.
            StyledText.render("Делаем", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
