package h0;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;

/** Compose layer: androidx.compose.foundation.shape.RoundedCornerShapeKt under its shrunk name. */
public class e_2 {
    private static final MethodHandle ROUNDED = layer.Mh.find("androidx.compose.foundation.shape.RoundedCornerShapeKt",
            "RoundedCornerShape-0680j_4", float.class);

    /** CircleShape */
    public static final d_2 a = new layer.V(RoundedCornerShapeKt.getCircleShape());

    /** getCircleShape() */
    public static d_2 a() {
        return a;
    }

    /** RoundedCornerShape-0680j_4(size in dp) */
    public static d_2 b(float size) {
        return new layer.V(layer.Mh.call(ROUNDED, size));
    }
}
