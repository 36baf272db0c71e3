// Stand-in for the invented library name status.State: WorkManager's Operation.State, the state of
// an operation (a plain working stand-in: its kinds are operation.Operation.IN_PROGRESS,
// operation.Success and operation.Failure).
package status;

public abstract class State {
}
