package app.ui;

import androidx.compose.ui.geometry.SizeKt;

/** Compose layer: androidx.compose.ui.geometry.SizeKt under an invented alias name (size(a, b) = Size(a, b), packed in a long). */
public class Sizes {
    protected Sizes() {
    }

    public static long size(float a, float b) {
        return SizeKt.Size(a, b);
    }
}
