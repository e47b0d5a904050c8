package app.action;

import app.recreate.LifecycleCallbacks;

import android.app.Application;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Library lambdas R8 merged into one Runnable with a kind tag, under an invented name. Kind 0 is
 * CameraX's Futures.CallbackListener (receiver = a finished future, payload = its callback, a
 * FutureCallback of the same shape as Guava's); kinds 11 and 12 are ActivityRecreator's posts
 * (11 records the recreating token on the callbacks, 12 unregisters the callbacks).
 */
public final class ActionRunnable implements Runnable {
    public final Object receiver;
    public final int kind;
    public final Object payload;

    public ActionRunnable(Object receiver, int kind, Object payload) {
        this.receiver = receiver;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 11:
                ((LifecycleCallbacks) this.receiver).currentlyRecreatingToken = this.payload;
                return;
            case 12:
                ((Application) this.receiver).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.payload);
                return;
            default: {
                Future future = (Future) this.receiver;
                FutureCallback callback = (FutureCallback) this.payload;
                Object value;
                try {
                    boolean interrupted = false;
                    while (true) {
                        try {
                            value = future.get();
                            break;
                        } catch (InterruptedException e) {
                            interrupted = true;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
        }
    }
}
