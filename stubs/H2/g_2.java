package H2;

/** androidx.work.Data under its obfuscated name: b = Data.EMPTY. */
public final class g_2 {
    public static final androidx.work.Data b = androidx.work.Data.EMPTY;

    private g_2() {
    }
}
