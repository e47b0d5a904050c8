package E0;

/** Compose layer: androidx.compose.ui.Alignment.Horizontal under its shrunk name (a layer.V holds the real one). */
public interface e_2 extends layer.Wrapper {
}
