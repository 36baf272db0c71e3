/*
 * Singleton Function3 with a LazyItemScope receiver that, unless composition may skip it, emits a
 * foundation Spacer whose modifier comes from c_2.d applied to Modifier.Companion and 8.
 * ComposableSingletons$CalendarScreenKt wraps INSTANCE as lambda_4.
 */
package ru.pellezo.vega.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$CalendarScreenKt$5 implements Function3 {
    public static final ComposableSingletons$CalendarScreenKt$5 INSTANCE = new ComposableSingletons$CalendarScreenKt$5();

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        // The receiver is null-checked before the skip test, so a null scope throws even on the
        // skip path.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // This is the inverted form of the test used by the other bodies. It runs the call unless
        // changed & 17 equals 16 and composer.getSkipping() is true.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            SpacerKt.Spacer(c_2.d(Modifier.Companion, 8), composer, 0);
        } else {
            // For example, i = 48 gives 48 & 17 = 16, so this branch is taken only if
            // composer.getSkipping() is true.
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$CalendarScreenKt$5() {}
}
