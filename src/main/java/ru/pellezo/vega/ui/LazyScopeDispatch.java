package ru.pellezo.vega.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import ru.pellezo.vega.VegaApp;
import ru.pellezo.vega.net.WatcherDto;
import ru.pellezo.vega.update.VersionManifest;

/** One-argument lambdas of several screens; {@code selector} picks which one runs. */
public final class LazyScopeDispatch implements Function1 {
    public final int selector;
    public final Object first;
    public final Object second;
    /**
     * fourth is declared before third, but every access uses the field name, so the declaration
     * order has no effect.
     */
    public final Object fourth;
    public final Object third;

    /** Lifecycle observer variant; always runs selector 4. */
    public LazyScopeDispatch(LifecycleOwner first, List second, Context fourth, MutableState third) {
        // This constructor takes the Context before the MutableState, unlike the positional one.
        // Case 4 reads the Context from fourth and the state from third to match.
        this.selector = 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Values must arrive in the order and types the chosen branch casts; for example, selector 6
     * needs a CoroutineScope, MutableState, WatcherDto and Function0.
     */
    public LazyScopeDispatch(Object first, Object second, Object third, Object fourth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is an Offset for 0, a VersionManifest for 3, a DisposableEffectScope for 4, a
        // Boolean for 6 (unboxed, so null throws), and a LazyListScope otherwise.
        switch (this.selector) {
            case 0:
                return ChatScreenKt$Bubble$1$1$1.onLongPress((Message) this.first, (ClipboardManager) this.second, (HapticFeedback) this.third, (Context) this.fourth, (Offset) obj);
            case 1:
                return MailScreenKt$MailScreen$4.buildMailList((MutableState) this.first, (SnapshotStateMap) this.second, (CoroutineScope) this.third, (SnackbarHostState) this.fourth, (LazyListScope) obj);
            case 2:
                return MemoryScreenKt$MemoryScreen$4.addFactItems((List) this.first, (CoroutineScope) this.second, (SnapshotStateList) this.third, (SnackbarHostState) this.fourth, (LazyListScope) obj);
            case 3:
                return SettingsScreenKt$SettingsScreen$13.onManifestLoaded((CoroutineScope) this.first, (MutableState) this.second, (VegaApp) this.third, (SnackbarHostState) this.fourth, (VersionManifest) obj);
            case 4:
                return SettingsScreenKt$SettingsScreen$13.observeLifecycle((LifecycleOwner) this.first, (List) this.second, (Context) this.fourth, (MutableState) this.third, (DisposableEffectScope) obj);
            case 5:
                return WatchdogScreenKt$WatchdogScreen$3.buildTodoList((MutableState) this.first, (CoroutineScope) this.second, (Json) this.third, (MutableState) this.fourth, (LazyListScope) obj);
            case 6:
                return WatchersScreenKt$WatcherRow$1.onEnabledChange((CoroutineScope) this.first, (MutableState) this.second, (WatcherDto) this.third, (Function0) this.fourth, ((Boolean) obj).booleanValue());
            default:
                return WatchersScreenKt$WatchersScreen$3.buildWatcherList((MutableState) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (LazyListScope) obj);
        }
    }
}
