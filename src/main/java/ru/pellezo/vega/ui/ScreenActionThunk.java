/*
 * Runs one of three no-argument screen actions using three captured objects and a Context.
 * Selector 0 runs a calendar item action, 1 launches the chat file picker, and any other value
 * runs a settings action. The fields are final and invoke only reads them.
 */
package ru.pellezo.vega.ui;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import ru.pellezo.vega.VegaApp;
import ru.pellezo.vega.net.CalendarItemDto;

/** Shared Function0 for several screen actions; {@code selector} picks which one runs. */
public final class ScreenActionThunk implements Function0 {
    public final int selector;
    public final Object first;
    /**
     * Typed as Context, but selectors 0 and 2 cast it to VegaApp, so those branches need that
     * instance or invoke throws ClassCastException. Only selector 1 accepts any Context.
     */
    public final Context context;
    public final Object second;
    public final Object third;

    public ScreenActionThunk(Object first, Context context, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.context = context;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // second must match the branch: a CalendarItemDto for 0, a ManagedActivityResultLauncher
        // for 1, and a SnackbarHostState for any other value.
        switch (this.selector) {
            case 0:
                return CalendarScreenKt$CalendarScreen$4$1$1$1$1$2.launchItemAction((CoroutineScope) this.first, (VegaApp) this.context, (CalendarItemDto) this.second, (SnapshotStateList) this.third);
            case 1:
                return ChatScreenKt$Composer$3$2$2$5$3.launchPicker((MutableState) this.first, this.context, (ManagedActivityResultLauncher) this.second, (MutableState) this.third);
            default:
                return SettingsScreenKt$SettingsScreen$13.onActionClick((CoroutineScope) this.first, (VegaApp) this.context, (SnackbarHostState) this.second, (MutableState) this.third);
        }
    }
}
