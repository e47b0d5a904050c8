package p0;

import androidx.compose.material3.SnackbarHostState;

/** Compose layer: androidx.compose.material3.SnackbarHostState under its shrunk name (real holds the real one). */
public final class u1_2 extends layer.Box {
    public u1_2() {
        super(new SnackbarHostState());
    }
}
