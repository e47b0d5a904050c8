package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

/** Compose layer: androidx.compose.material3.IconKt under its shrunk name. */
public class j0_2 {
    private static final MethodHandle ICON = layer.Mh.find("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    /** Icon-ww6aTOc(imageVector, contentDescription, modifier, tint, composer, changed, default) */
    public static void a(Object imageVector, String contentDescription, Object modifier, long tint, s0.o_2 composer,
            int changed, int dflt) {
        layer.Mh.call(ICON, layer.Wrapper.real(imageVector), contentDescription, layer.Mod.r(modifier), tint, composer.real, changed, dflt);
        composer.check();
    }
}
