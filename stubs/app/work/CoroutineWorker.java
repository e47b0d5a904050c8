package app.work;

import app.concurrent.SettableFuture;
import app.coroutine.Job;

/**
 * androidx.work.CoroutineWorker as TaskRunnable kind 15 reads it: k = its job, l = its future. Both
 * are private in the real worker, which runs its own copy of that lambda; this holds them in the
 * same shape.
 */
public class CoroutineWorker {
    public final Job k = new Job(kotlinx.coroutines.JobKt.Job(null));
    public final SettableFuture l = new SettableFuture();
}
