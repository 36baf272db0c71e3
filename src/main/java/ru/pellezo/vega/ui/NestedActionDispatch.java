/*
 * Turns one wrapped Function0 into a chat-screen action, handing that callback on unchanged.
 * Selectors 0 to 2 run copy, share or delete on a message bubble, and any other value, negatives
 * included, runs onDismiss.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function0;

/** Callback-wrapping actions of the chat screen; {@code selector} picks which one runs. */
public final class NestedActionDispatch implements Function0 {
    public final int selector;
    public final Function0 callback;

    public NestedActionDispatch(Function0 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ChatScreenKt$Bubble$1$2.onCopyClick(this.callback);
            case 1:
                return ChatScreenKt$Bubble$1$2.onShareClick(this.callback);
            case 2:
                return ChatScreenKt$Bubble$1$2.onDeleteClick(this.callback);
            default:
                return ChatScreenKt$ChatScreen$8$1$2.onDismiss(this.callback);
        }
    }
}
