package L0;

/** Compose layer: androidx.compose.ui.graphics.Shape under its shrunk name (a layer.V holds the real one). */
public interface S_2 extends layer.Wrapper {
}
