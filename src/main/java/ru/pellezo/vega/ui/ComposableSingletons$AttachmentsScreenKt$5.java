/*
 * Singleton Function3 taking a RowScope receiver. After a null check it either skips to the group
 * end or passes a fixed string and flags 6, 0 and 131070 to p2_2.b.
 * ComposableSingletons$AttachmentsScreenKt wraps INSTANCE as lambda_5.
 */
package ru.pellezo.vega.ui;

import U.p2_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AttachmentsScreenKt$5 implements Function3 {
    public static final ComposableSingletons$AttachmentsScreenKt$5 INSTANCE = new ComposableSingletons$AttachmentsScreenKt$5();

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Returns Unit.INSTANCE because the Function3 contract needs an Object result.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // Runs before the skip test, so a null rowScope throws even when the body would be
        // skipped.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Both conditions must hold to reach composer.skipToGroupEnd(). When changed & 17 is not 16,
        // && short-circuits and composer.getSkipping() is never called.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            p2_2.b("\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletons$AttachmentsScreenKt$5() {}
}
