package a0;

import androidx.compose.foundation.gestures.Orientation;

/** Compose layer: androidx.compose.foundation.gestures.Orientation under its shrunk name (one constant per real one). */
public final class Q_2 extends layer.Box {
    public static final Q_2 Vertical = new Q_2(Orientation.Vertical);
    public static final Q_2 Horizontal = new Q_2(Orientation.Horizontal);

    private Q_2(Orientation real) {
        super(real);
    }
}
