package s0;

/** Compose layer: androidx.compose.runtime.MutableIntState under its shrunk name (g/h = get/setIntValue). */
public interface Z_2 extends androidx.compose.runtime.MutableIntState {
    default int g() {
        return getIntValue();
    }

    default void h(int value) {
        setIntValue(value);
    }
}
