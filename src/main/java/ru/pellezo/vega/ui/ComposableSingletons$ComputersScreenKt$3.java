/*
 * Passes the result of B2.z_2.d0() and the text "Назад" ("Back") to H0_2.a as a receiver-less
 * slot. The call is the same as the back slot of the cleanup screen.
 */
package ru.pellezo.vega.ui;

import U.H0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ComputersScreenKt$3 implements Function2 {
    /**
     * Single stateless instance.
     */
    public static final ComposableSingletons$ComputersScreenKt$3 INSTANCE = new ComposableSingletons$ComputersScreenKt$3();

    public ComposableSingletons$ComputersScreenKt$3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The bridge returns Unit.INSTANCE after the typed call completes.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Both conditions must hold to skip: the mask must equal 2 and the composer must be skipping.
     */
    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // B2.z_2.d0() is evaluated again on each pass that is not skipped.
            H0_2.a(B2.z_2.d0(), "Назад", null, 0L, composer, 48, 12);
        }
    }
}
