package L0;

import androidx.compose.ui.graphics.Brush;
import java.lang.invoke.MethodHandle;
import java.util.List;

/** Compose layer: androidx.compose.ui.graphics.RadialGradient under its shrunk name (new L_2(colors, center, radius)). */
public final class L_2 extends layer.Box implements E_2 {
    private static final MethodHandle RADIAL = layer.Mh.find("androidx.compose.ui.graphics.Brush$Companion",
            "radialGradient-P_Vx-Ks", List.class, long.class, float.class, int.class);

    public L_2(List<?> colors, long center, float radius) {
        // This takes no colour stops and always passes 0 as the tile mode.
        super(layer.Mh.call(RADIAL, Brush.Companion, layer.Colors.list(colors), center, radius, 0));
    }
}
