package A3;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Compose layer: androidx.compose.ui.draw.ClipKt under its shrunk name. */
public final class p3_2 {
    private p3_2() {
    }

    /** clip(modifier, shape) */
    public static E0.o_2 a(Object modifier, Object shape) {
        return layer.Mod.of(ClipKt.clip(layer.Mod.r(modifier), (Shape) layer.Wrapper.real(shape)));
    }
}
