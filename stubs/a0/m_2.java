package a0;

/** Compose layer: androidx.compose.foundation.gestures.FlingBehavior under its shrunk name (a layer wrapper holds the real one). */
public interface m_2 extends layer.Wrapper {
}
