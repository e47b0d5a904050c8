package S2;

/** androidx.work.impl.utils.futures.SettableFuture under its obfuscated name: j(value) = set, l(future) = setFuture. */
public class j extends h_2 {
    public final boolean j(Object value) {
        boolean set = real.set(value);
        if (set) {
            g = value;
            onValue(g);
        }
        return set;
    }

    @SuppressWarnings("unchecked")
    public final boolean l(com.google.common.util.concurrent.ListenableFuture future) {
        boolean set = real.setFuture(future);
        if (set) {
            // g keeps the future itself, not AbstractFuture's holder or result.
            g = future;
            onValue(g);
        }
        return set;
    }
}
