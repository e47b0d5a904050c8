package a0;

/** Compose layer: androidx.compose.foundation.gestures.ScrollableState under its shrunk name (a layer wrapper holds the real one). */
public interface m0_2 extends layer.Wrapper {
}
