/*
 * Singleton Function2 that, unless composition may skip it, passes a fixed string and flags 6, 0
 * and 131070 to p2_2.b. ComposableSingletons$CalendarScreenKt wraps INSTANCE as lambda_8.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CalendarScreenKt$9 implements Function2 {
    /**
     * Created once when the class initializes, so every read of INSTANCE shares this stateless
     * object.
     */
    public static final ComposableSingletons$CalendarScreenKt$9 INSTANCE = new ComposableSingletons$CalendarScreenKt$9();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed = 0 gives 0 & 3 = 0, so the label is drawn without calling composer.getSkipping().
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Nothing else runs on this path, and p2_2.b is not called.
            composer.skipToGroupEnd();
        } else {
            p2_2.b("\u041d\u043e\u0432\u044b\u0439 \u043f\u043b\u0430\u043d", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletons$CalendarScreenKt$9() {}
}
