package q1;

/** Compose layer: androidx.compose.ui.text.font.GenericFontFamily under its shrunk name (a layer.V holds the real one). */
public interface m_2 extends layer.Wrapper {
}
