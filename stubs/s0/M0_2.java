package s0;

import androidx.compose.runtime.CompositionLocal;

/**
 * Compose layer: CompositionLocal under its shrunk name (composer.k(local) = consume). out() lets
 * a local hand its value to the project under a layer type (identity by default).
 */
public class M0_2 implements layer.Wrapper {
    public final CompositionLocal<Object> real;

    @SuppressWarnings("unchecked")
    public M0_2(CompositionLocal<?> real) {
        this.real = (CompositionLocal<Object>) real;
    }

    /** The consumed real value as the project receives it. */
    public Object out(Object value) {
        return value;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
