package h0;

/** Compose layer: androidx.compose.foundation.shape.RoundedCornerShape under its shrunk name (a layer.V holds the real one). */
public interface d_2 extends L0.S_2 {
}
