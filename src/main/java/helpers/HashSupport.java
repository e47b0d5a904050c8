package helpers;

/** Outlined hashCode steps under another name (the work is A.u_2). */
public final class HashSupport {
    private HashSupport() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return A.u_2.d(value, hash, multiplier);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return A.u_2.f(hash, multiplier, value);
    }
}
