/*
 * Singleton Function2 that, unless composition may skip it, passes z_2.d0() and a fixed string to
 * H0_2.a with flags 48 and 12. ComposableSingletons$AttachmentsScreenKt wraps INSTANCE as
 * lambda_2.
 */
package ru.pellezo.vega.ui;

import U.H0_2;
import B2.z_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AttachmentsScreenKt$2 implements Function2 {
    public static final ComposableSingletons$AttachmentsScreenKt$2 INSTANCE = new ComposableSingletons$AttachmentsScreenKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both casts throw ClassCastException unless the caller passes a Composer and a Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            H0_2.a(z_2.d0(), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer, 48, 12);
        }
    }

    public ComposableSingletons$AttachmentsScreenKt$2() {}
}
