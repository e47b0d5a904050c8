package X1;

/**
 * androidx.core.view.WindowInsetsCompat under its obfuscated name: a = its Impl, whose f(typeMask)
 * = getInsets gives the Insets (b top). Wraps the real insets.
 */
public final class w0_2 {
    /** androidx.core.graphics.Insets as the callers read it. */
    public static final class Insets {
        public final int b;

        Insets(androidx.core.graphics.Insets real) {
            this.b = real.top;
        }
    }

    /** WindowInsetsCompat.Impl as the callers use it. */
    public final class Impl {
        public Insets f(int typeMask) {
            return new Insets(real.getInsets(typeMask));
        }
    }

    public final androidx.core.view.WindowInsetsCompat real;
    public final Impl a = new Impl();

    public w0_2(androidx.core.view.WindowInsetsCompat real) {
        this.real = real;
    }
}
