/*
 * Shared composable body with no captured state. The boxed invoke casts the composer, unboxes the
 * change flags and forwards them to the typed invoke. That method hands the fixed text «Аккаунт
 * Max» to U.p2_2.b, or skips its group.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Label of the Max account field. */
final class ComposableSingletons$ConnectorsScreenKt$2 implements Function2 {
    public static final ComposableSingletons$ConnectorsScreenKt$2 INSTANCE = new ComposableSingletons$ConnectorsScreenKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int i) {
        // With i = 2 and a skipping composer the group is skipped. Any other low two bits, such as
        // i = 3 or i = 0, draw the text again.
        if ((i & 3) != 2 || !it.getSkipping()) {
            U.p2_2.b("Аккаунт Max", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070);
        } else {
            it.skipToGroupEnd();
        }
    }
}
