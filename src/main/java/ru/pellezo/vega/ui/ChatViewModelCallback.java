/*
 * Sends one argument from the chat screen to a ChatViewModel handler chosen by selector. Send and
 * input-change take a String, attach takes a List, and removing an attachment takes an Integer
 * index.
 */
package ru.pellezo.vega.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Chat view model callbacks; {@code selector} picks which one runs. */
public final class ChatViewModelCallback implements Function1 {
    public final int selector;
    public final ChatViewModel model;

    public ChatViewModelCallback(ChatViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the chosen branch's type or the cast throws ClassCastException.
        // Any selector outside 0 to 2 removes an attachment and unboxes obj, so a null argument
        // there throws NullPointerException.
        switch (this.selector) {
            case 0:
                return ChatScreenKt$ChatScreen$8.onSend(this.model, (String) obj);
            case 1:
                return ChatScreenKt$ChatScreen$8.onInputChange(this.model, (String) obj);
            case 2:
                return ChatScreenKt$ChatScreen$8.onAttach(this.model, (List) obj);
            default:
                return ChatScreenKt$ChatScreen$8.onRemoveAttachment(this.model, ((Integer) obj).intValue());
        }
    }
}
