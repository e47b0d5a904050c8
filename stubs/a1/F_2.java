package a1;

/** Compose layer: androidx.compose.ui.layout.MeasurePolicy under its shrunk name (a layer.V holds the real one). */
public interface F_2 extends layer.Wrapper {
}
