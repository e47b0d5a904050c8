package s0;

import androidx.compose.runtime.CompositionLocalMap;

/** Compose layer: PersistentCompositionLocalMap under its shrunk name (composer.m()). */
public final class f0_2 extends runtime.LocalMap {
    public f0_2(CompositionLocalMap real) {
        super(real);
    }
}
