package s0;

/** Compose layer: androidx.compose.runtime.State under its shrunk name. */
public interface L0_2 extends runtime.ReadableValue {
}
