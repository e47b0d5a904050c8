package L0;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/** Compose layer: R8 merged ColorKt.Color(long), AndroidPath_androidKt.Path() and RectangleShapeKt.RectangleShape into this class. */
public class M_2 {
    /** RectangleShape */
    public static final S_2 a = new layer.V(RectangleShapeKt.getRectangleShape());

    /** Color(argb) */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    /** Path() */
    public static k_2 h() {
        return new k_2(AndroidPath_androidKt.Path());
    }
}
