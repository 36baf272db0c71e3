// Stand-in for the invented library name executor.TaskExecutor: arch-core's ArchTaskExecutor (one
// instance, delegating to the main executor), a plain working stand-in.
package executor;

public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    /**
     * Final here; ArchTaskExecutor's setDelegate can replace its delegate.
     */
    public final MainExecutor delegate = new MainExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }
}
