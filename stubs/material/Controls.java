package material;

/** Compose layer: the R8-merged material3 functions under an invented alias name (= p0.X0_2). */
public final class Controls {
    private Controls() {
    }

    /** Button (= p0.X0_2.b) */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, s0.o_2 composer, int changed, int dflt) {
        p0.X0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, dflt);
    }

    /** HorizontalDivider (= p0.X0_2.e) */
    public static void divider(Object modifier, float thickness, long color, s0.o_2 composer, int changed, int dflt) {
        p0.X0_2.e(modifier, thickness, color, composer, changed, dflt);
    }

    /** OutlinedButton (= p0.X0_2.h) */
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, s0.o_2 composer, int changed, int dflt) {
        p0.X0_2.h(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, dflt);
    }

    /** TextButton (= p0.X0_2.f) */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, s0.o_2 composer, int changed, int dflt) {
        p0.X0_2.f(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, dflt);
    }
}
