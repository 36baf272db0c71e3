// Stand-in for the invented library name operation.Failure: WorkManager's Operation.State.FAILURE
// with its error (a plain working stand-in).
package operation;

import status.State;

public final class Failure extends State {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "FAILURE (" + error.getMessage() + ")";
    }
}
