/*
 * Shared composable body with no captured state. Its typed invoke passes the result of B2.z_2.d0()
 * with the description «Назад» to U.H0_2.a, or skips the group when nothing forces a redraw.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Back-arrow icon of the top bar. */
final class ComposableSingletons$ConnectorsScreenKt$6 implements Function2 {
    public static final ComposableSingletons$ConnectorsScreenKt$6 INSTANCE = new ComposableSingletons$ConnectorsScreenKt$6();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int i) {
        // i = 2 with a skipping composer skips the group; i = 3 or i = 0 draws the icon.
        if ((i & 3) != 2 || !it.getSkipping()) {
            U.H0_2.a(B2.z_2.d0(), "Назад", null, 0L, it, 48, 12);
        } else {
            it.skipToGroupEnd();
        }
    }
}
