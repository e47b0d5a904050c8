package A;

/** Outlined steps of generated hashCode methods: fold one more field into the running hash. */
public final class u_2 {
    private u_2() {
    }

    /** (hash + value's hash) * multiplier, for an int field */
    public static int d(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + value's hash) * multiplier, for a boolean field */
    public static int f(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
