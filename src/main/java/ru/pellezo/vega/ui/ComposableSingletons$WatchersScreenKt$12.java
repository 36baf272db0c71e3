/*
 * Supplies one shared composable lambda that passes the value from z_2.d0(), the string "Назад"
 * ("Back") and the composer to H0_2.a, unless the composer may skip it.
 */
package ru.pellezo.vega.ui;

import U.H0_2;

import androidx.compose.runtime.Composer;

import B2.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$WatchersScreenKt$12 implements Function2 {
    public static final ComposableSingletons$WatchersScreenKt$12 INSTANCE = new ComposableSingletons$WatchersScreenKt$12();

    @Override
    public Object invoke(Object composer, Object num) {
        // Casts the composer, unboxes the Number flags and delegates to the typed overload.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i5) {
        // With i5 = 2, 2 & 3 gives 2 and the call is skipped while the composer is skipping; i5 =
        // 3 gives 3 and always composes.
        if ((i5 & 3) != 2 || !composer.getSkipping()) {
            H0_2.a(z_2.d0(), "Назад", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$WatchersScreenKt$12() {}
}
