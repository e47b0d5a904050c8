package androidx.lifecycle;

/** androidx.lifecycle.LifecycleRegistry under its obfuscated name: d(event) = handleLifecycleEvent. Wraps the real registry. */
public final class x_2 {
    public final LifecycleRegistry real;

    public x_2(LifecycleRegistry real) {
        this.real = real;
    }

    public final void d(Lifecycle.Event event) {
        real.handleLifecycleEvent(event);
    }
}
