/*
 * Holds the context menu's open or closed status in snapshot state, starting as ClosedStatus.
 * Equality, hash code and string form all come from the status current at the time of the call.
 */
package contextmenu;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ContextMenuState {
    public final MutableState<Object> status;

    public ContextMenuState() {
        ClosedStatus closed = ClosedStatus.INSTANCE;
        SnapshotMutationPolicy<Object> policy = SnapshotStateKt.structuralEqualityPolicy();
        // With structural equality, writing a status equal to the current one is not treated as a
        // change.
        this.status = SnapshotStateKt.mutableStateOf(closed, policy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuState)) {
            return false;
        }
        // Two states compare equal only while their current statuses are equal, so the result can
        // change after either status is written.
        return kotlin.jvm.internal.Intrinsics.areEqual((MenuStatus) ((ContextMenuState) obj).status.getValue(), (MenuStatus) this.status.getValue());
    }

    @Override
    public final int hashCode() {
        return ((MenuStatus) this.status.getValue()).hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + ((MenuStatus) this.status.getValue()) + ')';
    }
}
