/*
 * Supplies one shared composable lambda that passes the phrase "что считать поводом и как
 * отвечать" ("what counts as a reason and how to respond") and the composer to p2_2.b.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$WatchersScreenKt$14 implements Function2 {
    public static final ComposableSingletons$WatchersScreenKt$14 INSTANCE = new ComposableSingletons$WatchersScreenKt$14();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i5) {
        // With i5 = 2, 2 & 3 gives 2, so the call is skipped while the composer is skipping; any
        // other masked value composes it.
        if ((i5 & 3) != 2 || !composer.getSkipping()) {
            p2_2.b("что считать поводом и как отвечать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$WatchersScreenKt$14() {}
}
