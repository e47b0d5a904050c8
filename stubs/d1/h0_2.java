package d1;

/** Compose layer: androidx.compose.ui.platform.ClipboardManager under its shrunk name (h_2 holds the real one). */
public interface h0_2 extends layer.Wrapper {
}
