package app.ui;

import androidx.compose.ui.geometry.OffsetKt;

/** Compose layer: androidx.compose.ui.geometry.OffsetKt under an invented alias name (offset(a, b) = Offset(a, b), packed in a long). */
public class Offsets {
    protected Offsets() {
    }

    public static long offset(float a, float b) {
        return OffsetKt.Offset(a, b);
    }
}
