package app.ui;

import androidx.compose.ui.geometry.OffsetKt;

/** Compose layer: androidx.compose.ui.geometry.OffsetKt under an invented alias name (offset(a, b) = Offset(a, b), packed in a long). */
public final class Offsets {
    private Offsets() {
    }

    public static long offset(float a, float b) {
        return OffsetKt.Offset(a, b);
    }
}
