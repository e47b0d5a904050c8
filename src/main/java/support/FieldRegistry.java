package support;

/** Outlined hashCode step under another name (the work is Z.a_2.f). */
public final class FieldRegistry {
    private FieldRegistry() {
    }

    public static int mixString(int hash, int multiplier, String value) {
        return Z.a_2.f(hash, multiplier, value);
    }
}
