package H2;

/** androidx.work.Logger under its obfuscated name: a() = Logger.get(). Wraps the real logger. */
public final class q_2 {
    public final androidx.work.Logger real;

    private q_2(androidx.work.Logger real) {
        this.real = real;
    }

    public static q_2 a() {
        return new q_2(androidx.work.Logger.get());
    }
}
