package composition;

/** Compose layer: androidx.compose.runtime.MutableState under an alias name (s0.V_2 extends it). */
public interface ObservableState extends androidx.compose.runtime.MutableState {
}
