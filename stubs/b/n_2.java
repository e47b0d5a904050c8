package b;

/** What is left of a library static read after shrinking, under its obfuscated name: z. */
public final class n_2 {
    public static final int z = 0;

    private n_2() {
    }
}
