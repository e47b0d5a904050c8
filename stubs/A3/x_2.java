package A3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** androidx.concurrent.futures.CallbackToFutureAdapter under its obfuscated name: a(resolver) = getFuture. */
public final class x_2 {
    public static g4.a_2 a(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Object> resolver) {
        final com.google.common.util.concurrent.ListenableFuture<Object> real = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver);
        return new g4.a_2() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                real.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return real.cancel(mayInterruptIfRunning);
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
        };
    }
}
