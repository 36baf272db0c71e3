// Stand-in for the invented library name operation.Success: WorkManager's Operation.State.SUCCESS
// (a plain working stand-in).
package operation;

import status.State;

public final class Success extends State {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
