package E;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * androidx.camera.core.impl.utils.executor.HighPriorityExecutor under its obfuscated name (the int
 * is R8's kind tag), i = the shared instance. CameraX is not on Maven Central: a plain stand-in that
 * runs tasks on one max-priority thread.
 */
public final class g_2 implements java.util.concurrent.Executor {
    public static volatile g_2 i;

    private final ExecutorService pool = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CameraX-camerax_high_priority");
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.setDaemon(true);
        return thread;
    });

    public g_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
