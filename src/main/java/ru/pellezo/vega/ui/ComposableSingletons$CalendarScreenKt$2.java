/*
 * Singleton Function2 that, unless composition may skip it, passes a fixed string and flags 6, 0
 * and 131070 to p2_2.b. ComposableSingletons$CalendarScreenKt wraps INSTANCE as lambda_10, so
 * getLambda_10$app_release() returns its wrapper.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CalendarScreenKt$2 implements Function2 {
    public static final ComposableSingletons$CalendarScreenKt$2 INSTANCE = new ComposableSingletons$CalendarScreenKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed = 10 gives 10 & 3 = 2, so a composer whose getSkipping() is true jumps to the
        // group end.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            p2_2.b("\u041a\u043e\u0433\u0434\u0430 (\u0413\u0413\u0413\u0413-\u041c\u041c-\u0414\u0414)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletons$CalendarScreenKt$2() {}
}
