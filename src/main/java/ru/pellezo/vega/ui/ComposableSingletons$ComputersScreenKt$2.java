/*
 * Emits a Spacer as a single lazy-list item. Its modifier comes from the empty Modifier companion
 * and the value 24, the same as the spacer item of the «Клод» screen.
 */
package ru.pellezo.vega.ui;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ComputersScreenKt$2 implements Function3 {
    /**
     * Shared instance with no state, so one object serves each list build.
     */
    public static final ComposableSingletons$ComputersScreenKt$2 INSTANCE = new ComposableSingletons$ComputersScreenKt$2();

    public ComposableSingletons$ComputersScreenKt$2() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts to LazyItemScope, so this lambda fits only a lazy list's item content.
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * composer.getSkipping() is consulted only when the mask matches: 16 & 17 = 16 may skip, 0 & 17 = 0
     * always runs.
     */
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // Fails before composing anything if the item receiver is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed since the last composition: skip this group
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier is built fresh from constants each pass, so the result never varies
            // between passes.
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 24), composer, 0);
        }
    }
}
