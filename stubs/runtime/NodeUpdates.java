package runtime;

/** Compose layer: the inlined node helpers under alias names (Updater.set, currentCompositeKeyHash). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** currentCompositeKeyHash */
    public static int compositeKeyHash(s0.o_2 composer) {
        return composer.real.getCompoundKeyHash();
    }

    /** Updater.set(composer, value, setter), as s0.d_2.O. */
    public static void update(Object setter, Object value, s0.o_2 composer) {
        s0.d_2.O(setter, value, composer);
    }
}
