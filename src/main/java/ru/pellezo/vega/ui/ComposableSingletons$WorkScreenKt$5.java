/*
 * Emits a spacer and then the heading "Доли в тарифе" inside one lazy-list item, with the same
 * layout as the "Умеет по шагам" block. ComposableSingletons$WorkScreenKt.lambda_5 wraps its
 * INSTANCE.
 */
package ru.pellezo.vega.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$WorkScreenKt$5 implements Function3 {
    public static final ComposableSingletons$WorkScreenKt$5 INSTANCE = new ComposableSingletons$WorkScreenKt$5();

    public ComposableSingletons$WorkScreenKt$5() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the three generic arguments and unboxes the flags. An argument of the wrong type
        // fails here with a ClassCastException, before any skip check.
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When i & 17 is not 16, for example i = 17, the heading renders regardless of
        // composer.getSkipping().
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The spacer and the label share this item's group, so a skip drops both and a render
            // emits both, in this order.
            SpacerKt.Spacer(c_2.d(Modifier.Companion, 6), composer, 0);
            WorkScreenKt.WorkLabel("Доли в тарифе", composer, 6);
        }
    }
}
