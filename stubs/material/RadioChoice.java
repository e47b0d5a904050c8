package material;

/** Compose layer: material3 RadioButton under an invented alias name (= p0.V0_2.a). */
public final class RadioChoice {
    private RadioChoice() {
    }

    public static void show(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors,
            s0.o_2 composer, int changed) {
        p0.V0_2.a(selected, onClick, modifier, enabled, colors, composer, changed);
    }
}
