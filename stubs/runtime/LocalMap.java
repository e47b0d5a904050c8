package runtime;

import androidx.compose.runtime.CompositionLocalMap;

/** Compose layer: the current CompositionLocalMap (alias of s0.f0_2, which extends this). */
public class LocalMap extends layer.Box {
    public LocalMap(CompositionLocalMap real) {
        super(real);
    }
}
