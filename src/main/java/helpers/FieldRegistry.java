package helpers;

/** The outlined compound key step under another name (the work is Z.a_2.p). */
public final class FieldRegistry {
    private FieldRegistry() {
    }

    /** the layout's compound key hash into the slot and onto the node (the work is Z.a_2.p) */
    public static void updateKeyHash(int hash, s0.o_2 composer, int value, Object setter) {
        Z.a_2.p(hash, composer, value, setter);
    }
}
