/*
 * Lazy-list item that draws the section label "Что было" (what happened) through
 * HealthScreenKt.SectionLabel. The untyped invoke casts the scope and composer, unboxes the flags
 * and returns Unit.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HealthScreenKt$10 implements Function3 {
    public static final ComposableSingletons$HealthScreenKt$10 INSTANCE = new ComposableSingletons$HealthScreenKt$10();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer it, int i) {
        // A null item scope throws here before anything is drawn; the scope is otherwise unused.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 17) != 16 || !it.getSkipping()) {
            HealthScreenKt.SectionLabel("Что было", it, 6);
        } else {
            it.skipToGroupEnd();
        }
    }

    public ComposableSingletons$HealthScreenKt$10() {
    }
}
