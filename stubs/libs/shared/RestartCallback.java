// Stand-in for the invented library name shared.RestartCallback: the restart block of a composable
// (what ScopeUpdateScope.updateScope takes); kind 1 re-enters ContextMenuItems.Content with the
// same arguments.
package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import contextmenu.ContextMenuItems;
import contextmenu.MenuColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartCallback implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Object first;
    private final Object second;

    public RestartCallback(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ((ContextMenuItems) first).Content((MenuColors) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
