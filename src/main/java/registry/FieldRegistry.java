package registry;

/** Outlined steps under another name: the registrars' build step, and the compound key step (the work is Z.a_2.p). */
public final class FieldRegistry {
    private FieldRegistry() {
    }

    /** build: the finished field description of an encoder registrar */
    public static Object register(Object description) {
        return description;
    }

    /** the layout's compound key hash into the slot and onto the node (the work is Z.a_2.p) */
    public static void updateNode(int hash, s0.o_2 composer, int value, Object setter) {
        Z.a_2.p(hash, composer, value, setter);
    }
}
