/*
 * Singleton Function2 that, unless composition may skip it, passes c_2.r() from package A0 and a
 * fixed string to H0_2.a with flags 48 and 12. ComposableSingletons$CalendarScreenKt wraps
 * INSTANCE as lambda_3.
 */
package ru.pellezo.vega.ui;

import U.H0_2;
import A0.c_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CalendarScreenKt$4 implements Function2 {
    public static final ComposableSingletons$CalendarScreenKt$4 INSTANCE = new ComposableSingletons$CalendarScreenKt$4();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // c_2.r() is called again on every run that reaches this branch.
            H0_2.a(c_2.r(), "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u043b\u0430\u043d", null, 0L, composer, 48, 12);
        }
    }

    public ComposableSingletons$CalendarScreenKt$4() {}
}
