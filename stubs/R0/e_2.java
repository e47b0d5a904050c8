package R0;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Compose layer: androidx.compose.ui.graphics.vector.ImageVector under its shrunk name (real holds the real one). */
public final class e_2 extends layer.Box implements graphics.VectorIcon {
    public e_2(ImageVector real) {
        super(real);
    }
}
