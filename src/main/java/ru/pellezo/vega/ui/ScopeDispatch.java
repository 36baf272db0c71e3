/*
 * Binds one captured value to a one-argument handler and casts it to what the selected branch
 * expects. The value is a Message or State when adding chat list items, a Function0 for a tap, a
 * VegaApp for a chosen file, and an ArrayList for health items.
 */
package ru.pellezo.vega.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.pellezo.vega.VegaApp;

/** One-argument lambdas bound to a single value; {@code selector} picks which one runs. */
public final class ScopeDispatch implements Function1 {
    public final int selector;
    public final Object value;

    public ScopeDispatch(int selector, Object value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0, 1 and any value outside 0 to 3 expect obj to be a LazyListScope; selector 2
        // expects an Offset and 3 a File. A mismatched value or argument throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return ChatScreenKt$Bubble$1$2$1$9.addMessageItems((Message) this.value, (LazyListScope) obj);
            case 1:
                return ChatScreenKt$ChatScreen$8.buildMessageList((State) this.value, (LazyListScope) obj);
            case 2:
                return ChatScreenKt$Composer$3$2$2$1$1$1.onTap((Function0) this.value, (Offset) obj);
            case 3:
                return SettingsScreenKt$SettingsScreen$13.onFileChosen((VegaApp) this.value, (File) obj);
            default:
                return HealthScreenKt.buildHealthItems((ArrayList) this.value, (LazyListScope) obj);
        }
    }
}
