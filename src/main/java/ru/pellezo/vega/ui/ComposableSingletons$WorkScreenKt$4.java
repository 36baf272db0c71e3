/*
 * Emits a spacer and then the heading "Умеет по шагам" inside one lazy-list item, so the gap and
 * the label belong to the same item. ComposableSingletons$WorkScreenKt.lambda_4 wraps its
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

final class ComposableSingletons$WorkScreenKt$4 implements Function3 {
    public static final ComposableSingletons$WorkScreenKt$4 INSTANCE = new ComposableSingletons$WorkScreenKt$4();

    public ComposableSingletons$WorkScreenKt$4() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With i = 16 and skipping allowed, neither call runs, so the spacer and the label are
        // always skipped together.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The spacer has to come first. Swapping the two calls would move the gap below the
            // heading.
            SpacerKt.Spacer(c_2.d(Modifier.Companion, 6), composer, 0);
            WorkScreenKt.WorkLabel("Умеет по шагам", composer, 6);
        }
    }
}
