package I2;

import android.content.Context;

/**
 * androidx.work.impl.WorkManagerImpl under its obfuscated name: c(ctx) = getInstance, d = the work
 * task executor (a(runnable) = executeOnTaskThread), b(name, request) = enqueueUniquePeriodicWork
 * (R8 folded the policy argument; the caller re-schedules when settings change, so UPDATE).
 */
public class r_2 {
    /** androidx.work.impl.utils.taskexecutor.TaskExecutor as the callers use it. */
    public static final class TaskExecutor {
        public final androidx.work.impl.utils.taskexecutor.TaskExecutor real;

        TaskExecutor(androidx.work.impl.utils.taskexecutor.TaskExecutor real) {
            this.real = real;
        }

        public final void a(Runnable runnable) {
            real.executeOnTaskThread(runnable);
        }
    }

    public final androidx.work.impl.WorkManagerImpl real;
    public final TaskExecutor d;

    protected r_2(androidx.work.impl.WorkManagerImpl real) {
        this.real = real;
        this.d = new TaskExecutor(real.getWorkTaskExecutor());
    }

    public static r_2 c(Context context) {
        return new r_2(androidx.work.impl.WorkManagerImpl.getInstance(context));
    }

    public final void b(String uniqueWorkName, H2.x_2 request) {
        real.enqueueUniquePeriodicWork(uniqueWorkName, androidx.work.ExistingPeriodicWorkPolicy.UPDATE, request.real);
    }
}
