package A3;

/** Compose layer: androidx.compose.foundation.CanvasKt under its shrunk name (same body as app.firewall.CanvasLayer). */
public final class B4_2 {
    private B4_2() {
    }

    /** Canvas(modifier, onDraw, composer, changed) */
    public static void a(Object modifier, Object onDraw, s0.o_2 composer, int changed) {
        app.firewall.CanvasLayer.draw(modifier, onDraw, composer, changed);
    }
}
