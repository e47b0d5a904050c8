package p0;

/** Compose layer: androidx.compose.material3.ButtonColors under its shrunk name (a layer.V holds the real one). */
public interface o_2 extends layer.Wrapper {
}
