package p0;

/** Compose layer: androidx.compose.material3.CardColors under its shrunk name (a layer.V holds the real one). */
public interface x_2 extends layer.Wrapper {
}
