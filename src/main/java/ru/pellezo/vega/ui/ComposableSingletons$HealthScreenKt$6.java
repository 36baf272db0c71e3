/*
 * Supplies one lazy-list item that emits a Spacer sized by c_2.d with 20, or skips the item's
 * group when Compose allows it. A single shared INSTANCE is handed to composableLambdaInstance.
 * The generic invoke unboxes its arguments and forwards them to the typed invoke, which does the
 * work.
 */
package ru.pellezo.vega.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HealthScreenKt$6 implements Function3 {
    public static final ComposableSingletons$HealthScreenKt$6 INSTANCE = new ComposableSingletons$HealthScreenKt$6();

    public ComposableSingletons$HealthScreenKt$6() {
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // If the caller passes a non-Number changed value, the cast throws; otherwise the result
        // is always Unit.INSTANCE.
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // For $changed 16, 16 & 17 = 16, so the item is skipped only while the composer is
        // skipping. For $changed 0, 0 & 17 = 0, so the spacer is always emitted.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            SpacerKt.Spacer(c_2.d(Modifier.Companion, 20), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
