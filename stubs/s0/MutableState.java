package s0;

/** Compose layer: androidx.compose.runtime.MutableState under an alias name in s0 (s0.V_2 extends it). */
public interface MutableState extends androidx.compose.runtime.MutableState {
}
