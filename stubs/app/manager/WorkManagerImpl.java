package app.manager;

import app.coroutine.Dispatcher;
import app.model.WorkSpecDao;
import app.tracker.Trackers;

import android.content.Context;

/**
 * androidx.work.impl.WorkManagerImpl under an invented name: getInstance(context), and the fields
 * workDatabase (workSpecDao()), trackers and workTaskExecutor (taskCoroutineDispatcher), each
 * handing on to the real WorkManager. Shares I2.r_2's body.
 */
public final class WorkManagerImpl extends I2.r_2 {
    public final Database workDatabase;
    public final Trackers trackers;
    public final TaskExecutor workTaskExecutor;

    public WorkManagerImpl(androidx.work.impl.WorkManagerImpl real) {
        super(real);
        this.workDatabase = new Database(real.getWorkDatabase());
        this.trackers = new Trackers(real.getTrackers());
        this.workTaskExecutor = new TaskExecutor(real.getWorkTaskExecutor());
    }

    public static WorkManagerImpl getInstance(Context context) {
        // Each call builds a new wrapper, so two results are distinct objects here, while the real
        // getInstance hands back one shared instance.
        return new WorkManagerImpl(androidx.work.impl.WorkManagerImpl.getInstance(context));
    }

    /** androidx.work.impl.WorkDatabase: workSpecDao(). */
    public static final class Database {
        public final androidx.work.impl.WorkDatabase real;

        public Database(androidx.work.impl.WorkDatabase real) {
            this.real = real;
        }

        public WorkSpecDao workSpecDao() {
            return new WorkSpecDao(real.workSpecDao());
        }
    }

    /** androidx.work.impl.utils.taskexecutor.TaskExecutor: taskCoroutineDispatcher. */
    public static final class TaskExecutor {
        public final Dispatcher taskCoroutineDispatcher;

        public TaskExecutor(androidx.work.impl.utils.taskexecutor.TaskExecutor real) {
            this.taskCoroutineDispatcher = new Dispatcher(real.getTaskCoroutineDispatcher());
        }
    }
}
