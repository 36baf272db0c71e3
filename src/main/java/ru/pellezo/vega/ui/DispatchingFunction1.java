/*
 * Packs three screen callbacks into one Function1 class. kind picks the target, and source and
 * handler hold the captured values, which invoke casts back to their real types. Kinds 0 and 1
 * take a LazyListScope and build list items. Any other kind takes a Boolean and calls
 * ChatScreenKt.toggle.
 */
package ru.pellezo.vega.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1 implements Function1 {
    public final int kind;
    public final Object source;
    public final Object handler;

    /**
     * The general constructor takes source first, while the two-argument one takes handler first.
     */
    public DispatchingFunction1(Object source, int kind, Object handler) {
        this.kind = kind;
        this.source = source;
        this.handler = handler;
    }

    /**
     * Shortcut for the toggle case: kind is fixed at 2, which reaches the default branch.
     */
    public DispatchingFunction1(Function1 handler, MutableState source) {
        this.kind = 2;
        this.handler = handler;
        this.source = source;
    }

    // kind selects which screen callback the argument is forwarded to
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // The casts are checked only here, so a source or handler of the wrong type for
                // its kind throws a ClassCastException on the first call.
                LazyListScope scope = (LazyListScope) value;
                return ChatScreenKt$Composer$3.buildItems(
                        (List) source,
                        (Function1) handler,
                        scope);
            }
            case 1: {
                LazyListScope scope = (LazyListScope) value;
                return CleanupScreenKt$CleanupScreen$2.buildItems(
                        (MutableState) source,
                        (SnapshotStateList) handler,
                        scope);
            }
            // Any kind other than 0 or 1 lands here. Unboxing a null value throws a
            // NullPointerException.
            default:
                boolean booleanValue = (Boolean) value;
                return ChatScreenKt.toggle(
                        (Function1) handler,
                        (MutableState) source,
                        booleanValue);
        }
    }
}
