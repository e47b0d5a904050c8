package R0;

import androidx.compose.ui.graphics.vector.PathNode;

/** Compose layer: androidx.compose.ui.graphics.vector.PathNode.Close under its shrunk name (b = the instance). */
public final class h_2 {
    public static final PathNode b = PathNode.Close.INSTANCE;

    private h_2() {
    }
}
