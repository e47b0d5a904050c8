package A3;

import java.lang.invoke.MethodHandle;

/** Compose layer: androidx.compose.foundation.BorderStrokeKt under its shrunk name. */
public class A4_2 {
    private static final MethodHandle BORDER = layer.Mh.find("androidx.compose.foundation.BorderStrokeKt", "BorderStroke-cXLIe8U",
            float.class, long.class);

    /** BorderStroke(width in dp, color) */
    public static Y.w_2 a(float width, long color) {
        return new Y.w_2((androidx.compose.foundation.BorderStroke) layer.Mh.call(BORDER, width, color));
    }
}
