/*
 * Supplies one shared composable lambda with a RowScope receiver named for a TextButton, passing
 * the label "Сохранить" ("Save") and the composer to p2_2.b.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$WatchersScreenKt$18 implements Function3 {
    public static final ComposableSingletons$WatchersScreenKt$18 INSTANCE = new ComposableSingletons$WatchersScreenKt$18();

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i5) {
        // A null receiver throws before composition starts.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // i5 = 16 gives 16 & 17 = 16, so the call is skipped while the composer is skipping; i5 =
        // 17 gives 17 and always composes.
        if ((i5 & 17) != 16 || !composer.getSkipping()) {
            p2_2.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$WatchersScreenKt$18() {}
}
