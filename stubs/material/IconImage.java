package material;

/** Compose layer: material3 Icon under an invented alias name (= p0.j0_2.a). */
public final class IconImage {
    private IconImage() {
    }

    public static void show(Object imageVector, String contentDescription, Object modifier, long tint,
            s0.o_2 composer, int changed, int dflt) {
        p0.j0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }
}
