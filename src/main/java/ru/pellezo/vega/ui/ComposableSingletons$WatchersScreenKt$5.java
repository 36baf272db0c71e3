/*
 * Supplies one shared composable lambda that passes its fixed label string, which names a chat by
 * a short name, and the composer to p2_2.b, unless the composer may skip it.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$WatchersScreenKt$5 implements Function2 {
    public static final ComposableSingletons$WatchersScreenKt$5 INSTANCE = new ComposableSingletons$WatchersScreenKt$5();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i5) {
        // i5 = 2 gives 2 & 3 = 2, which permits skipping when the composer is skipping; i5 = 1
        // gives 1 and always composes.
        if ((i5 & 3) != 2 || !composer.getSkipping()) {
            p2_2.b("Чат в Max — коротким именем", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$WatchersScreenKt$5() {}
}
