/*
 * Tears down an asynchronous scan when a() is called. It flags cancellation, releases a finished
 * result and the held resource, and then shuts the executor down.
 */
package app.ui.screens;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncScanDisposer implements s0.D_2 {
    public final AtomicBoolean cancelled;
    public final g4.a_2 future;
    public final u4.a_2 resource;
    public final ExecutorService executor;

    public AsyncScanDisposer(AtomicBoolean cancelled, g4.a_2 future, u4.a_2 resource, ExecutorService executor) {
        this.cancelled = cancelled;
        this.future = future;
        this.resource = resource;
        this.executor = executor;
    }

    @Override
    public final void a() {
        Future pending = this.future;
        // The flag is set first so running work can observe it. The result's f() is called only if
        // the future is already done, so get() does not block. Each cleanup step has its own try
        // so that a failure does not stop the later steps.
        cancelled.set(true);
        try {
            if (pending.isDone()) {
                ((P.d_2) pending.get()).f();
            }
        }
        catch (Exception e) {
            // cleanup failures are ignored
        }
        try {
            ((y4.d_2) resource).close();
        }
        catch (Exception e) {
            // cleanup failures are ignored
        }
        executor.shutdown();
    }

}
