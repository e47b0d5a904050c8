package runtime;

/** Compose layer: androidx.compose.runtime.State under an alias name (s0.L0_2 extends it). */
public interface ReadableValue extends androidx.compose.runtime.State {
}
