package c0;

/** Compose layer: androidx.compose.foundation.layout.Arrangement.Horizontal under its shrunk name (a layer.V holds the real one). */
public interface b_2 extends layer.Wrapper {
}
