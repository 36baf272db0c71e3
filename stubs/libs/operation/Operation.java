// Stand-in for the invented library name operation.Operation: WorkManager's Operation, with its
// IN_PROGRESS state (a plain working stand-in).
package operation;

import status.State;

/**
 * Lacks getState and getResult of WorkManager's Operation.
 */
public interface Operation {
    State IN_PROGRESS = new State() {
        @Override
        public String toString() {
            return "IN_PROGRESS";
        }
    };
}
