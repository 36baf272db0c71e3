/*
 * Emits the first work-screen heading, "Что требуют сделать", through WorkScreenKt.WorkLabel as a
 * lazy-list item block. ComposableSingletons$WorkScreenKt.lambda_3 wraps its INSTANCE.
 */
package ru.pellezo.vega.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$WorkScreenKt$3 implements Function3 {
    public static final ComposableSingletons$WorkScreenKt$3 INSTANCE = new ComposableSingletons$WorkScreenKt$3();

    public ComposableSingletons$WorkScreenKt$3() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With i = 18, i & 17 is 16, so the heading is skipped when the composer allows skipping.
        // With i = 0 it always renders.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WorkScreenKt.WorkLabel("Что требуют сделать", composer, 6);
        }
    }
}
