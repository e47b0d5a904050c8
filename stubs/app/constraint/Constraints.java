package app.constraint;

import app.coroutine.Dispatcher;
import app.coroutine.Job;
import app.model.WorkSpec;
import app.renritec.task.SocketFactoryFactory;
import app.work.ConstraintTrackingWorker;

/**
 * androidx.work.impl.constraints.WorkConstraintsTrackerKt under an invented name: startTracking is
 * its listen(tracker, spec, dispatcher, listener), handed on with the real tracker, spec and
 * dispatcher the arguments hold.
 */
public final class Constraints {
    private Constraints() {
    }

    public static Job startTracking(SocketFactoryFactory tracker, WorkSpec spec, Dispatcher dispatcher, ConstraintTrackingWorker worker) {
        return new Job(androidx.work.impl.constraints.WorkConstraintsTrackerKt.listen(
                (androidx.work.impl.constraints.WorkConstraintsTracker) tracker.capture, spec.real, dispatcher.real, worker));
    }
}
