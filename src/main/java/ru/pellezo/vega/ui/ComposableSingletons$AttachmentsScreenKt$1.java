package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless two-argument composable body; one shared instance is kept in INSTANCE and wrapped by
 * ComposableSingletons$AttachmentsScreenKt.lambda_1.
 */
final class ComposableSingletons$AttachmentsScreenKt$1 implements Function2 {
    public static final ComposableSingletons$AttachmentsScreenKt$1 INSTANCE = new ComposableSingletons$AttachmentsScreenKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Only the low two bits of changed are tested. For example, changed = 6 gives 6 & 3 = 2,
        // so the first branch also depends on composer.getSkipping().
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            p2_2.b("\u0418\u0437 \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u0439", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletons$AttachmentsScreenKt$1() {}
}
