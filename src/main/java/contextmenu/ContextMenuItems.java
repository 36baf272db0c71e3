/*
 * Collects context-menu rows as composable lambdas in a snapshot state list and draws them in
 * insertion order. addItem$default wraps a label, enabled flag and click callback into a row
 * lambda and appends it. Content then invokes every stored row with the menu colors inside a
 * restart group, and registers a RestartCallback so Compose can re-run Content with the same
 * colors.
 */
package contextmenu;

import shared.RestartCallback;

import widgets.ItemLabel;

import androidx.compose.ui.Modifier;

import lambdas.ContentLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContextMenuItems {
    /**
     * A SnapshotStateList, so adding a row is a snapshot write that Compose can observe while
     * Content is shown.
     */
    public final SnapshotStateList items = new SnapshotStateList();

    /**
     * Always appends, so the same label added twice shows twice. The row always gets Modifier.Companion
     * and a null fourth argument.
     */
    public static void addItem$default(ContextMenuItems contextMenuItems, ItemLabel label, boolean enabled, Function0 onClick) {
        Modifier.Companion modifier = Modifier.Companion;
        // getClass throws NullPointerException on a null receiver before any row is built.
        contextMenuItems.getClass();
        MenuItemContent itemContent = new MenuItemContent(label, enabled, modifier, null, onClick);
        ContentLambda lambda = new ContentLambda(262103052, itemContent, true);
        contextMenuItems.items.add(lambda);
    }

    public final void Content(MenuColors colors, Composer composer, int changed) {
        int flags;
        Composer started = composer.startRestartGroup(1320309496);
        // If the caller left the colors bits (mask 6) empty, they are computed: 4 when colors
        // differ from the last call, 2 when they are the same. Bits 48 are filled in for this
        // object in the same way, with 32 or 16.
        if ((changed & 6) == 0) {
            flags = (started.changed(colors) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= started.changed(this) ? 32 : 16;
        }
        // Skipping needs exactly 18 under mask 19, meaning both parameters are unchanged and bit 1
        // is clear. For example, 2|16 = 18 may skip, while 4|16 = 20 gives 16 and recomposes.
        if ((flags & 19) != 18 || !started.getSkipping()) {
            SnapshotStateList snapshotStateList = this.items;
            int size = snapshotStateList.size();
            for (int index = 0; index < size; index++) {
                ((Function3) snapshotStateList.get(index)).invoke(colors, started, Integer.valueOf(flags & 14));
            }
        } else {
            started.skipToGroupEnd();
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        // endRestartGroup gives no scope when nothing in the group can be invalidated, so no
        // restart callback is registered in that case.
        if (scope != null) {
            scope.updateScope(new RestartCallback(changed, 1, this, colors));
        }
    }
}
