package S2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * androidx.work.impl.utils.futures.AbstractFuture under its obfuscated name: g = its value (an
 * S2.a_2 once cancelled). The real value field is package-private, so this wraps a real
 * SettableFuture and keeps g beside it.
 */
public abstract class h_2 implements com.google.common.util.concurrent.ListenableFuture<Object> {
    protected final androidx.work.impl.utils.futures.SettableFuture<Object> real = androidx.work.impl.utils.futures.SettableFuture.create();
    public volatile Object g;

    @Override
    public void addListener(Runnable listener, Executor executor) {
        real.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = real.cancel(mayInterruptIfRunning);
        if (cancelled) {
            g = new a_2(mayInterruptIfRunning);
            onValue(g);
        }
        return cancelled;
    }

    /** Called with each new value of g (a subclass that keeps the value under another name follows it). */
    protected void onValue(Object newValue) {
    }

    @Override
    public boolean isCancelled() {
        return real.isCancelled();
    }

    @Override
    public boolean isDone() {
        return real.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return real.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return real.get(timeout, unit);
    }
}
