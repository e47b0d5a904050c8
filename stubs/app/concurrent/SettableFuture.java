package app.concurrent;

/**
 * androidx.work.impl.utils.futures.SettableFuture under an invented name: set(value), and value,
 * the future's value (a CancellationValue once cancelled). Shares S2.j's body; value follows its g.
 */
public class SettableFuture extends S2.j {
    public volatile Object value;

    public final boolean set(Object result) {
        return j(result);
    }

    @Override
    protected void onValue(Object newValue) {
        value = newValue;
    }
}
