/*
 * Singleton Function2 that, unless composition may skip it, passes a fixed string and flags 6, 0
 * and 131070 to p2_2.b. ComposableSingletons$CalendarScreenKt wraps INSTANCE as lambda_9, not
 * lambda_10.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CalendarScreenKt$10 implements Function2 {
    public static final ComposableSingletons$CalendarScreenKt$10 INSTANCE = new ComposableSingletons$CalendarScreenKt$10();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The Number cast accepts any boxed numeric type, and intValue() truncates a value that is
        // not an int.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // This is the same test as elsewhere. changed = 3 gives 3, so the label call runs whatever
        // composer.getSkipping() returns.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every parameter between the string and the composer gets null, zero or false.
            p2_2.b("\u0427\u0442\u043e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletons$CalendarScreenKt$10() {}
}
