// Stand-in for the invented library name coroutines.Cancelled: kotlinx-coroutines'
// CancelledContinuation, the state of a cancelled continuation (a marker).
package coroutines;

public final class Cancelled {
    public static final Cancelled INSTANCE = new Cancelled();
}
