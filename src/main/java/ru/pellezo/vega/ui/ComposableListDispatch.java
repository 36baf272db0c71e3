/*
 * Restarts a list-based composable with the stored items and index, plus the Composer and int
 * given at call time. Selector 0 restarts the chat attachment row, 1 the suggestion row, and any
 * other value the health metric list.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Recomposition restarts of list composables; {@code selector} picks which one runs. */
public final class ComposableListDispatch implements Function2 {
    public final int selector;
    public final List items;
    public final int index;

    public ComposableListDispatch(List items, int index, int selector) {
        this.selector = selector;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch. A non-Composer first argument or a
        // non-Integer second argument therefore throws whichever selector is set, before any
        // branch runs.
        final int selector = this.selector;
        final Composer composer = (Composer) obj;
        final int i = (int) obj2;
        switch (selector) {
            case 0:
                return ChatScreenKt.attachmentRowRestart(this.items, this.index, composer, i);
            case 1:
                return ChatScreenKt.suggestionRowRestart(this.items, this.index, composer, i);
            default:
                return HealthScreenKt.metricListRestart(this.items, this.index, composer, i);
        }
    }
}
