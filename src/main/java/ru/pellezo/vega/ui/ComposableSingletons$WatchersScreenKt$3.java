/*
 * Supplies one shared composable lambda with a RowScope receiver named for a TextButton, passing
 * the label "Убрать" ("Remove") and the composer to p2_2.b.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$WatchersScreenKt$3 implements Function3 {
    /**
     * One static instance serves every use, since the lambda holds no state.
     */
    public static final ComposableSingletons$WatchersScreenKt$3 INSTANCE = new ComposableSingletons$WatchersScreenKt$3();

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i5) {
        // A null receiver throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // i5 = 16 gives 16 & 17 = 16, which permits skipping when the composer is skipping; i5 =
        // 17 gives 17 and always composes.
        if ((i5 & 17) != 16 || !composer.getSkipping()) {
            p2_2.b("Убрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$WatchersScreenKt$3() {}
}
