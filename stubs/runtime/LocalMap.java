package runtime;

import androidx.compose.runtime.CompositionLocalMap;

/** Compose layer: the current CompositionLocalMap (alias of s0.f0_2, which extends this). */
public class LocalMap implements layer.Wrapper {
    public final CompositionLocalMap real;

    public LocalMap(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalMap && real.equals(((LocalMap) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
