/*
 * Restarts one of five composables during recomposition. Each restart gets the stored first value,
 * timestamp and index, plus the Composer and int supplied at call time. invoke only reads the
 * final fields, so repeated restarts of the same composable get the same captured inputs.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Recomposition restarts of several composables; {@code selector} picks which one runs. */
public final class ComposableLambdaDispatch implements Function2 {
    public final int selector;
    public final Object first;
    public final long timestamp;
    public final int index;

    public ComposableLambdaDispatch(Object first, long timestamp, int index, int selector) {
        this.selector = selector;
        this.first = first;
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // first must be a String for selectors 0 to 3 and a WatchdogTodo for any other value. obj
        // must be a Composer, and obj2 an Integer that the (int) cast unboxes; any other type
        // throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ChatScreenKt.tagRestart((String) this.first, this.timestamp, this.index, (Composer) obj, (int) obj2);
            case 1:
                return ConnectorsScreenKt.statusBadgeRestart((String) this.first, this.timestamp, this.index, (Composer) obj, (int) obj2);
            case 2:
                return ConnectorsScreenKt.sectionTitleRestart((String) this.first, this.timestamp, this.index, (Composer) obj, (int) obj2);
            case 3:
                return WatchdogScreenKt.sectionHeaderRestart((String) this.first, this.timestamp, this.index, (Composer) obj, (int) obj2);
            default:
                return WatchdogScreenKt.todoCardRestart((WatchdogTodo) this.first, this.timestamp, this.index, (Composer) obj, (int) obj2);
        }
    }
}
