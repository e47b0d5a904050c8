package Y;

import androidx.compose.foundation.ScrollState;

/** Compose layer: androidx.compose.foundation.ScrollState under its shrunk name; i is its Saver. */
public final class u0_2 extends layer.Box {
    public static final Object i = ScrollState.Companion.getSaver();

    public u0_2(ScrollState real) {
        super(real);
    }
}
