package S2;

/**
 * androidx.work.impl.utils.futures.AbstractFuture under its obfuscated name: g = its value (an
 * S2.a_2 once cancelled). The real value field is package-private, so this wraps a real
 * SettableFuture and keeps g beside it.
 */
public abstract class h_2 extends com.google.common.util.concurrent.ForwardingListenableFuture<Object> {
    protected final androidx.work.impl.utils.futures.SettableFuture<Object> real = androidx.work.impl.utils.futures.SettableFuture.create();
    public volatile Object g;

    @Override
    protected com.google.common.util.concurrent.ListenableFuture<Object> delegate() {
        return real;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = real.cancel(mayInterruptIfRunning);
        if (cancelled) {
            g = new a_2();
            onValue(g);
        }
        return cancelled;
    }

    /** Called with each new value of g (a subclass that keeps the value under another name follows it). */
    protected void onValue(Object newValue) {
    }
}
