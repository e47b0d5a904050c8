package app.work;

import app.concurrent.ListenableFutureLike;

/** androidx.work.ListenableWorker (a delegate worker) under an invented name: startWork(). Wraps the real worker. */
public final class Delegate {
    public final androidx.work.ListenableWorker real;

    public Delegate(androidx.work.ListenableWorker real) {
        this.real = real;
    }

    public ListenableFutureLike startWork() {
        return new g4.a_2.Of(real.startWork());
    }
}
