package E0;

/** Compose layer: androidx.compose.ui.Alignment.Vertical under its shrunk name (a layer.V holds the real one). */
public interface f_2 extends layer.Wrapper {
}
