/*
 * Singleton Function2 that, unless composition may skip it, passes the lambda_1 wrapper from
 * ComposableSingletons$CalendarScreenKt, flags 6 and 254, and nulls and 0.0f for the other
 * parameters to v_2.c. That class wraps INSTANCE as lambda_2.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.Composer;

import U.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CalendarScreenKt$3 implements Function2 {
    public static final ComposableSingletons$CalendarScreenKt$3 INSTANCE = new ComposableSingletons$CalendarScreenKt$3();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The wrapper is fetched through INSTANCE on each run, not kept in a field here.
            v_2.c(ComposableSingletons$CalendarScreenKt.INSTANCE.getLambda_1$app_release(), null, null, null, 0.0f, null, null, composer, 6, 254);
        }
    }

    public ComposableSingletons$CalendarScreenKt$3() {}
}
