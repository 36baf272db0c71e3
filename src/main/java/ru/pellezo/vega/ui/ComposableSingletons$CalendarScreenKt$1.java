/*
 * Singleton Function2 that, unless composition may skip it, passes a fixed string and flags 6, 0
 * and 131070 to p2_2.b. ComposableSingletons$CalendarScreenKt wraps INSTANCE as lambda_1, which
 * ComposableSingletons$CalendarScreenKt$3 fetches when it runs.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CalendarScreenKt$1 implements Function2 {
    public static final ComposableSingletons$CalendarScreenKt$1 INSTANCE = new ComposableSingletons$CalendarScreenKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 3 keeps the two low bits, so changed = 1 gives 1 and p2_2.b runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            p2_2.b("\u041a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletons$CalendarScreenKt$1() {}
}
