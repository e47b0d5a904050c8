package Y;

import androidx.compose.foundation.BorderStroke;

/** Compose layer: androidx.compose.foundation.BorderStroke under its shrunk name (real holds the real one). */
public final class w_2 extends layer.Box {
    public w_2(BorderStroke real) {
        super(real);
    }
}
