package R0;

import androidx.compose.ui.graphics.vector.PathNode;

/** Compose layer: androidx.compose.ui.graphics.vector.PathNode.LineTo under its shrunk name (R0.d_2.a hands the real node on). */
public final class k_2 extends layer.Box {
    public k_2(float x, float y) {
        super(new PathNode.LineTo(x, y));
    }
}
