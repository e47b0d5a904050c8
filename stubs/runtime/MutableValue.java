package runtime;

/** Compose layer: androidx.compose.runtime.MutableState under an alias name (s0.V_2 extends it). */
public interface MutableValue extends ReadableValue, s0.MutableState {
}
