package Z;

import java.util.Objects;

/** Outlined steps of generated hashCode and toString methods. */
public final class a_2 {
    private a_2() {
    }

    /** (hash + value's hash) * multiplier, for an object field (0 for null) */
    public static int f(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /** the end of a toString: appends the last field and the closing text */
    public static String k(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
