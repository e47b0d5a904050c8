package L0;

/** Compose layer: androidx.compose.ui.graphics.Brush under its shrunk name (a layer wrapper holds the real one). */
public interface E_2 extends layer.Wrapper {
}
