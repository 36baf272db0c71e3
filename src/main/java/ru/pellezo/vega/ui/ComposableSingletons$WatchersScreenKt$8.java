/*
 * Supplies one shared composable lambda that passes the phrase "Отвечает сам" ("Responds on its
 * own") and the composer to p2_2.b, unless the composer may skip it.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$WatchersScreenKt$8 implements Function2 {
    public static final ComposableSingletons$WatchersScreenKt$8 INSTANCE = new ComposableSingletons$WatchersScreenKt$8();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i5) {
        // With i5 = 2, 2 & 3 gives 2, which permits skipping when the composer is skipping; i5 = 0
        // gives 0 and always composes.
        if ((i5 & 3) != 2 || !composer.getSkipping()) {
            p2_2.b("Отвечает сам", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$WatchersScreenKt$8() {}
}
