package app.firewall;

/** Compose layer: androidx.compose.foundation.BorderStrokeKt.BorderStroke(width, color) under an invented alias name (= A3.A4_2.a). */
public final class CardBorders {
    private CardBorders() {
    }

    public static Y.w_2 border(float width, long color) {
        return A3.A4_2.a(width, color);
    }
}
