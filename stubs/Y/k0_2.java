package Y;

import androidx.compose.foundation.OverscrollEffect;

/** Compose layer: androidx.compose.foundation.OverscrollEffect under its shrunk name; b() is getEffectModifier(). */
public interface k0_2 extends layer.Wrapper {
    default E0.o_2 b() {
        return layer.Mod.of(((OverscrollEffect) unwrap()).getEffectModifier());
    }
}
