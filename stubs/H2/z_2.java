package H2;

/**
 * androidx.work.WorkRequest.Builder under its obfuscated name: c = the work spec being built (its
 * constraints), c() = build.
 */
public abstract class z_2 {
    public final Q2.o_2 c = new Q2.o_2();

    public abstract Object c();
}
