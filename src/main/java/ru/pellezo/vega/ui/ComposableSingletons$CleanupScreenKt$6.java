package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless two-argument lambda shared through INSTANCE; the holder class wraps it once.
 */
final class ComposableSingletons$CleanupScreenKt$6 implements Function2 {
    public static final ComposableSingletons$CleanupScreenKt$6 INSTANCE = new ComposableSingletons$CleanupScreenKt$6();

    public ComposableSingletons$CleanupScreenKt$6() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * composer.getSkipping() is consulted only when i & 3 equals 2: i = 2 may skip, i = 3 always runs.
     */
    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            p2_2.b("Они пропадут и у собеседника. Вернуть нельзя.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
