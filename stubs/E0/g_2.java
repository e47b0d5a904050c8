package E0;

/** Compose layer: androidx.compose.ui.Alignment under its shrunk name (a layer.V holds the real one). */
public interface g_2 extends layer.Wrapper {
}
