package X1;

/**
 * androidx.core.view.WindowInsetsCompat under its obfuscated name: a = its Impl, whose f(typeMask)
 * = getInsets gives the Insets (a left, b top, c right, d bottom). Wraps the real insets.
 */
public final class w0_2 {
    /** androidx.core.graphics.Insets as the callers read it. */
    public static final class Insets {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Insets(androidx.core.graphics.Insets real) {
            this.a = real.left;
            this.b = real.top;
            this.c = real.right;
            this.d = real.bottom;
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
