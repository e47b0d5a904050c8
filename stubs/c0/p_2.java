package c0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Compose layer: androidx.compose.foundation.layout.BoxKt under its shrunk name. */
public class p_2 {
    /** Box(modifier, composer, changed): a box with no content. */
    public static void a(E0.o_2 modifier, s0.o_2 composer, int changed) {
        BoxKt.Box(layer.Mod.r(modifier), composer.real, changed);
        composer.check();
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static a1.F_2 e(E0.g_2 alignment, boolean propagateMinConstraints) {
        return new layer.V(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) layer.Wrapper.real(alignment), propagateMinConstraints));
    }
}
