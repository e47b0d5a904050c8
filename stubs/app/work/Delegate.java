package app.work;

import app.concurrent.ListenableFutureLike;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** androidx.work.ListenableWorker (a delegate worker) under an invented name: startWork(). Wraps the real worker. */
public final class Delegate {
    public final androidx.work.ListenableWorker real;

    public Delegate(androidx.work.ListenableWorker real) {
        this.real = real;
    }

    public ListenableFutureLike startWork() {
        com.google.common.util.concurrent.ListenableFuture<?> future = real.startWork();
        return new ListenableFutureLike() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                future.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            @Override
            public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }
}
