/*
 * Forwards a list to one of two chat-screen handlers along with the wrapped callback. invoke casts
 * its argument to List and calls onItemsPicked or onItemsSelected.
 */
package ru.pellezo.vega.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** List-result callbacks of the chat screen; {@code selector} picks which one runs. */
public final class ChatListCallback implements Function1 {
    public final int selector;
    public final Function1 callback;

    public ChatListCallback(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only selector 0 runs onItemsPicked; every other value, negatives included, runs
        // onItemsSelected.
        switch (this.selector) {
            case 0:
                return ChatScreenKt.onItemsPicked(this.callback, (List) obj);
            default:
                return ChatScreenKt.onItemsSelected(this.callback, (List) obj);
        }
    }
}
