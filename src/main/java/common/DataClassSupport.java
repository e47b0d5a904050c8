package common;

/** Outlined hashCode and toString steps under another name (the work is Z.a_2). */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashString(int hash, int multiplier, String value) {
        return Z.a_2.f(hash, multiplier, value);
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        return Z.a_2.k(sb, value, end);
    }
}
