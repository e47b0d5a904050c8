package androidx.lifecycle;

/** androidx.lifecycle.Lifecycle.Event under its obfuscated name: the constants the callers read are the real ones. */
public final class n_2 {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private n_2() {
    }
}
