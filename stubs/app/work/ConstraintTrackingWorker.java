package app.work;

import app.concurrent.SettableFuture;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * androidx.work.impl.workers.ConstraintTrackingWorker as TaskRunnable kind 25 and
 * MultiTaskRunnable opcode 25 read it: g = its context, h = its parameters, k = the real
 * WorkerParameters, l = its lock, m = areConstraintsUnmet, n = its future, o = its delegate. Those
 * fields are private in the real worker, which runs its own copy of these lambdas; this holds them
 * in the same shape. As the real worker does, it listens for constraint changes and marks the
 * constraints unmet (m, under l) when a ConstraintsNotMet state arrives.
 */
public class ConstraintTrackingWorker implements androidx.work.impl.constraints.OnConstraintsStateChangedListener {
    public final Context g;
    public final Params h;
    public final WorkerParameters k;
    public final Object l = new Object();
    public volatile boolean m;
    public final SettableFuture n = new SettableFuture();
    public Delegate o;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        this.g = context;
        this.k = params;
        this.h = new Params(params);
    }

    @Override
    public void onConstraintsStateChanged(androidx.work.impl.model.WorkSpec workSpec, androidx.work.impl.constraints.ConstraintsState state) {
        if (state instanceof androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet) {
            synchronized (l) {
                m = true;
            }
        }
    }

    /** WorkerParameters as read here: a = id, b = input data (b.a its map), c = background executor, e = worker factory. */
    public static final class Params {
        public final UUID a;
        public final InputData b;
        public final Executor c;
        public final DelegatingFactory e;

        public Params(WorkerParameters real) {
            this.a = real.getId();
            this.b = new InputData(real.getInputData().getKeyValueMap());
            this.c = real.getBackgroundExecutor();
            this.e = new DelegatingFactory();
        }
    }

    /** androidx.work.Data as read here: a = its key-value map. */
    public static final class InputData {
        public final Map<String, Object> a;

        public InputData(Map<String, Object> a) {
            this.a = a;
        }
    }
}
