/*
 * Singleton Function3 with a RowScope receiver that, unless composition may skip it, passes a
 * fixed string and the flags 6, 0 and 131070 to p2_2.b. ComposableSingletons$AttachmentsScreenKt
 * wraps INSTANCE as lambda_3.
 */
package ru.pellezo.vega.ui;

import U.p2_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AttachmentsScreenKt$3 implements Function3 {
    public static final ComposableSingletons$AttachmentsScreenKt$3 INSTANCE = new ComposableSingletons$AttachmentsScreenKt$3();

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // This check comes before the branch, so it runs on every call, including the path that
        // calls composer.skipToGroupEnd().
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Mask 17 keeps bits 0 and 4. For example, changed = 16 gives 16, so skipping depends on
        // composer.getSkipping(), while changed = 17 gives 17 and p2_2.b runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            p2_2.b("\u0415\u0449\u0451 \u0440\u0430\u0437", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletons$AttachmentsScreenKt$3() {}
}
