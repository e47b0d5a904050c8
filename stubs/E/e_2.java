package E;

import android.os.Handler;

/**
 * androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService under its obfuscated
 * name: new(handler). CameraX is not on Maven Central: a plain stand-in that posts to the handler.
 */
public final class e_2 implements java.util.concurrent.Executor {
    public final Handler handler;

    public e_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
