package ru.pellezo.vega.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Lazy-list item: the mail and calendar section header. */
final class ComposableSingletons$ConnectorsScreenKt$10 implements Function3 {
    public static final ComposableSingletons$ConnectorsScreenKt$10 INSTANCE = new ComposableSingletons$ConnectorsScreenKt$10();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer it, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 17) != 16 || !it.getSkipping()) {
            ConnectorsScreenKt._access$GroupTitle_ziNgDLE("ПОЧТА И КАЛЕНДАРЬ", 12, it, 54);
        } else {
            it.skipToGroupEnd();
        }
    }
}
