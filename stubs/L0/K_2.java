package L0;

/** Compose layer: androidx.compose.ui.graphics.Path under its shrunk name (k_2 holds the real one). */
public interface K_2 extends layer.Wrapper {
}
