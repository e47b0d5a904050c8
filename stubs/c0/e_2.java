package c0;

/** Compose layer: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its shrunk name (a layer.V holds the real one). */
public interface e_2 extends b_2, d_2 {
}
