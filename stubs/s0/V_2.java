package s0;

/**
 * Compose layer: androidx.compose.runtime.MutableState under its shrunk name; it extends the
 * alias names of the same type, so a state passes wherever one of them is declared.
 */
public interface V_2 extends L0_2, runtime.MutableValue, composition.ObservableState {
}
