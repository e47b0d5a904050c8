package E0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose layer: androidx.compose.ui.ComposedModifierKt (R8-merged with Modifier helpers). */
public class a_2 {
    /** materializeModifier(composer, modifier): arguments swapped by R8. */
    public static o_2 c(Object modifier, s0.o_2 composer) {
        Modifier m = ComposedModifierKt.materializeModifier(composer.real, layer.Mod.r(modifier));
        return layer.Mod.of(m);
    }

    /** modifier.then(element) */
    public static o_2 a(o_2 modifier, Object element) {
        return layer.Mod.of(layer.Mod.r(modifier).then(layer.Mod.r(element)));
    }
}
