/*
 * Singleton Function3 with a RowScope receiver that null-checks the receiver, then either skips to
 * the group end or passes a fixed string and flags 6, 0 and 131070 to p2_2.b.
 * ComposableSingletons$CalendarScreenKt wraps INSTANCE as lambda_6.
 */
package ru.pellezo.vega.ui;

import U.p2_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$CalendarScreenKt$7 implements Function3 {
    public static final ComposableSingletons$CalendarScreenKt$7 INSTANCE = new ComposableSingletons$CalendarScreenKt$7();

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // The skip test is used only when bit 4 is set and bit 0 is clear: changed = 48 gives 16,
        // while changed = 49 gives 17.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            p2_2.b("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletons$CalendarScreenKt$7() {}
}
