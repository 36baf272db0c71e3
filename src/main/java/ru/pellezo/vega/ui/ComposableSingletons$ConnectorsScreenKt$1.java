package ru.pellezo.vega.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Title of the connectors screen. */
final class ComposableSingletons$ConnectorsScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ConnectorsScreenKt$1 INSTANCE = new ComposableSingletons$ConnectorsScreenKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int i) {
        if ((i & 3) != 2 || !it.getSkipping()) {
            U.p2_2.b("Подключения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070);
        } else {
            it.skipToGroupEnd();
        }
    }
}
