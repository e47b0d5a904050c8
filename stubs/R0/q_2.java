package R0;

import androidx.compose.ui.graphics.vector.PathNode;

/** Compose layer: androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under its shrunk name (R0.d_2.a hands the real node on). */
public final class q_2 extends layer.Box {
    public q_2(float dx, float dy) {
        super(new PathNode.RelativeLineTo(dx, dy));
    }
}
