package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * androidx.work.WorkerFactory under an invented name: createDelegate(context, className, params)
 * is createWorkerWithDefaultFallback on the default factory (the call site passes no factory).
 */
public final class DelegatingFactory {
    public static Delegate createDelegate(Context context, String className, WorkerParameters params) {
        ListenableWorker worker = androidx.work.WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(context, className, params);
        return worker != null ? new Delegate(worker) : null;
    }
}
