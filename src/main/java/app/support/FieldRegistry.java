package app.support;

/** Outlined hashCode and toString steps under another name (the work is Z.a_2). */
public final class FieldRegistry {
    private FieldRegistry() {
    }

    public static int hashString(int hash, int multiplier, String value) {
        return Z.a_2.f(hash, multiplier, value);
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return Z.a_2.k(sb, value, end);
    }

    /** build: the finished field description of an encoder registrar */
    public static Object register(Object description) {
        return description;
    }

    /** the layout's compound key hash into the slot and onto the node (the work is Z.a_2.p) */
    public static void updateKeyHash(int hash, s0.o_2 composer, int value, Object setter) {
        Z.a_2.p(hash, composer, value, setter);
    }
}
