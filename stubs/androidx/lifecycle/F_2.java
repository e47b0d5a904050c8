package androidx.lifecycle;

/** androidx.lifecycle.LiveData under its obfuscated name: i(observer) = removeObserver. Wraps the real LiveData. */
public final class F_2 {
    @SuppressWarnings("rawtypes")
    public final LiveData real;

    @SuppressWarnings("rawtypes")
    public F_2(LiveData real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public final void i(Object observer) {
        real.removeObserver((Observer) observer);
    }
}
