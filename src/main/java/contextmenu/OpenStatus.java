/*
 * A menu status meaning open at a packed offset. The constructor rejects an unspecified offset.
 * Equality uses offsetEquals, and the hash comes from the raw long.
 */
package contextmenu;

import helpers.UiHelpers;

public final class OpenStatus extends MenuStatus {
    public final long offset;

    public OpenStatus(long offset) {
        this.offset = offset;
        // An unspecified offset is refused here, so every OpenStatus holds a specified position
        // and a closed menu must use ClosedStatus.
        if (!UiHelpers.isSpecified(offset)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpenStatus)) {
            return false;
        }
        return UiHelpers.offsetEquals(this.offset, ((OpenStatus) obj).offset);
    }

    @Override
    public final int hashCode() {
        // Hashes the raw packed value, while equality goes through offsetEquals.
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + UiHelpers.offsetToString(this.offset) + ')';
    }
}
