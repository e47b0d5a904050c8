package R0;

import androidx.compose.ui.graphics.vector.PathNode;

/** Compose layer: androidx.compose.ui.graphics.vector.PathNode.MoveTo under its shrunk name (R0.d_2.a hands the real node on). */
public final class l_2 extends layer.Box {
    public l_2(float x, float y) {
        super(new PathNode.MoveTo(x, y));
    }
}
