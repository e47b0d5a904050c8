package c0;

/** Compose layer: androidx.compose.foundation.layout.PaddingValues under its shrunk name (a layer.V holds the real one). */
public interface L_2 extends layer.Wrapper {
}
