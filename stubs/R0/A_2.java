package R0;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Compose layer: androidx.compose.ui.graphics.vector.VectorKt under its shrunk name. */
public class A_2 {
    /** DefaultFillType */
    public static final int a = VectorKt.getDefaultFillType();
}
