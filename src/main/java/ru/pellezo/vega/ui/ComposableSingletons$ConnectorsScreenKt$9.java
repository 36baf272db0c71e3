/*
 * Renders one lazy-list item holding the section heading "ПЕРЕПИСКА" (correspondence) through
 * ConnectorsScreenKt._access$GroupTitle_ziNgDLE. The untyped invoke casts its arguments, unboxes
 * the flags and returns Unit.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ConnectorsScreenKt$9 implements Function3 {
    public static final ComposableSingletons$ConnectorsScreenKt$9 INSTANCE = new ComposableSingletons$ConnectorsScreenKt$9();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer it, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The heading is redrawn unless the flags masked with 17 are exactly 16 and the composer
        // allows skipping. Otherwise skipToGroupEnd keeps the earlier output.
        if ((i & 17) != 16 || !it.getSkipping()) {
            ConnectorsScreenKt._access$GroupTitle_ziNgDLE("ПЕРЕПИСКА", 12, it, 54);
        } else {
            it.skipToGroupEnd();
        }
    }

    public ComposableSingletons$ConnectorsScreenKt$9() {
    }
}
