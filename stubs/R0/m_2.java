package R0;

import androidx.compose.ui.graphics.vector.PathNode;

/** Compose layer: androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo under its shrunk name (R0.d_2.a hands the real node on). */
public final class m_2 extends layer.Box {
    public m_2(float x1, float y1, float x2, float y2) {
        super(new PathNode.ReflectiveCurveTo(x1, y1, x2, y2));
    }
}
