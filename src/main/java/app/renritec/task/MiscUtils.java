package app.renritec.task;

/** Outlined hashCode steps under another name (the work is A.u_2). */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static int hashWithInt(int value, int hash, int multiplier) {
        return A.u_2.d(value, hash, multiplier);
    }

    public static int hashWithFlag(int hash, int multiplier, boolean value) {
        return A.u_2.f(hash, multiplier, value);
    }
}
