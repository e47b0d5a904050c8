package Z;

import java.util.Objects;

/**
 * Outlined steps of generated hashCode and toString methods, and of the composite-key update that
 * every layout emits.
 */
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

    /**
     * The layout's compound key hash, stored in the slot table and applied to the node with
     * ComposeUiNode's setter (the caller has checked that it changed).
     */
    public static void p(int hash, s0.o_2 composer, int value, Object setter) {
        composer.f0(Integer.valueOf(hash));
        composer.real.apply(Integer.valueOf(value), (kotlin.jvm.functions.Function2) setter);
    }
}
