// Stand-in for contextmenu.ClosedStatus, missing from the contextmenu sources: foundation's
// ContextMenuState.Status.Closed (a plain working stand-in of the one instance).
package contextmenu;

public final class ClosedStatus extends MenuStatus {
    public static final ClosedStatus INSTANCE = new ClosedStatus();

    private ClosedStatus() {
    }

    @Override
    public String toString() {
        return "Closed";
    }
}
