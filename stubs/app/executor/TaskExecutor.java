package app.executor;

/**
 * The direct executors R8 merged into one class with a kind tag, under an invented name (kind 0 is
 * CameraX's DirectExecutor, E.a_2; kind 2 is WorkManager's DirectExecutor): each runs the task on
 * the calling thread, as the real ones do.
 */
public class TaskExecutor implements java.util.concurrent.Executor {
    public TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
