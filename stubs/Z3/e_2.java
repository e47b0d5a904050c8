package Z3;

import androidx.compose.ui.graphics.Brush;
import java.lang.invoke.MethodHandle;
import java.util.List;

/** Compose layer: androidx.compose.ui.graphics.Brush.Companion under its shrunk name (verticalGradient). */
public class e_2 {
    private static final MethodHandle COLORS = layer.Mh.find("androidx.compose.ui.graphics.Brush$Companion",
            "verticalGradient-8A-3gB4", List.class, float.class, float.class, int.class);
    private static final MethodHandle STOPS = layer.Mh.find("androidx.compose.ui.graphics.Brush$Companion",
            "verticalGradient-8A-3gB4$default", Brush.Companion.class, kotlin.Pair[].class, float.class, float.class, int.class,
            int.class, Object.class);

    /** verticalGradient(colors, startY, endY, TileMode.Clamp) */
    public static L0.E_2 d(List<?> colors, float startY, float endY) {
        // Both calls pass 0, TileMode.Clamp, as the tile mode, where the real verticalGradient
        // lets the caller pick one.
        return new u_2(layer.Mh.call(COLORS, Brush.Companion, layer.Colors.list(colors), startY, endY, 0));
    }

    /** verticalGradient$default(colorStops, startY, endY, mask) */
    public static L0.E_2 e(Object[] colorStops, float startY, float endY, int mask) {
        return new u_2(layer.Mh.call(STOPS, Brush.Companion, layer.Colors.stops(colorStops), startY, endY, 0, mask, null));
    }
}
