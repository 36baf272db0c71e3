/*
 * Singleton Function2 that, unless composition may skip it, passes one fixed string with flags 6,
 * 0 and 131070, plus nulls, zeros and false for the other parameters, to p2_2.b.
 * ComposableSingletons$AttachmentsScreenKt wraps INSTANCE as lambda_4.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AttachmentsScreenKt$4 implements Function2 {
    public static final ComposableSingletons$AttachmentsScreenKt$4 INSTANCE = new ComposableSingletons$AttachmentsScreenKt$4();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With changed = 2 the masked value is 2, so composer.getSkipping() decides: true jumps to
        // the group end and p2_2.b is not called.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            p2_2.b("\u043d\u0430\u0439\u0442\u0438 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442: \u0430\u043a\u0442, \u0441\u0447\u0451\u0442, \u0434\u043e\u0433\u043e\u0432\u043e\u0440", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletons$AttachmentsScreenKt$4() {}
}
