/*
 * Same shape as ComposableSingletons$CalendarScreenKt$7 with a different fixed string: a RowScope
 * Function3 that null-checks its receiver, then skips or calls p2_2.b with flags 6, 0 and 131070.
 * ComposableSingletons$CalendarScreenKt wraps INSTANCE as lambda_7.
 */
package ru.pellezo.vega.ui;

import U.p2_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$CalendarScreenKt$8 implements Function3 {
    public static final ComposableSingletons$CalendarScreenKt$8 INSTANCE = new ComposableSingletons$CalendarScreenKt$8();

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // changed = 0 gives 0 & 17 = 0, so p2_2.b runs without asking composer.getSkipping().
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            p2_2.b("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletons$CalendarScreenKt$8() {}
}
