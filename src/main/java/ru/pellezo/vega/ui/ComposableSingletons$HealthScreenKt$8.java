/*
 * Supplies one lazy-list item that emits a Spacer sized by c_2.d with 20. It has the same body as
 * the $6 and $9 items, and it skips the group when the composer permits. The boxed bridge invoke
 * casts its Object arguments and delegates to the typed invoke.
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

final class ComposableSingletons$HealthScreenKt$8 implements Function3 {
    public static final ComposableSingletons$HealthScreenKt$8 INSTANCE = new ComposableSingletons$HealthScreenKt$8();

    public ComposableSingletons$HealthScreenKt$8() {
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        // The Intrinsics check rejects a null item scope before the composer is touched.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Worked case: $changed 48 gives 48 & 17 = 16, so getSkipping alone decides. $changed 1
        // gives 1, so the spacer is always emitted.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            SpacerKt.Spacer(c_2.d(Modifier.Companion, 20), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
