package c0;

import androidx.compose.foundation.layout.SpacerKt;

/** Compose layer: androidx.compose.foundation.layout.SpacerKt under its shrunk name. */
public class c_2 {
    /** Spacer(modifier, composer, 0): the constant $changed was removed by R8. */
    public static void a(E0.o_2 modifier, s0.o_2 composer) {
        SpacerKt.Spacer(layer.Mod.r(modifier), composer.real, 0);
        composer.check();
    }
}
