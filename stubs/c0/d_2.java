package c0;

/** Compose layer: androidx.compose.foundation.layout.Arrangement.Vertical under its shrunk name (a layer.V holds the real one). */
public interface d_2 extends layer.Wrapper {
}
