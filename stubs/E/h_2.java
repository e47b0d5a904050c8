package E;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * androidx.camera.core.impl.utils.executor.IoExecutor under its obfuscated name, i = the shared
 * instance. CameraX is not on Maven Central: a plain stand-in over a small daemon thread pool.
 */
public final class h_2 implements java.util.concurrent.Executor {
    public static volatile h_2 i;

    private final ExecutorService pool = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "CameraX-camerax_io");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
