package ru.pellezo.vega.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button label opening the computers screen. */
final class ComposableSingletons$ConnectorsScreenKt$12 implements Function3 {
    public static final ComposableSingletons$ConnectorsScreenKt$12 INSTANCE = new ComposableSingletons$ConnectorsScreenKt$12();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer it, int i) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        if ((i & 17) != 16 || !it.getSkipping()) {
            U.p2_2.b("Компьютеры и поиск файлов", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070);
        } else {
            it.skipToGroupEnd();
        }
    }
}
