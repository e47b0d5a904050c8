package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

/** Compose layer: androidx.compose.ui.graphics.GraphicsLayerModifierKt under its shrunk name. */
public class a_2 {
    private static final MethodHandle LAYER = layer.Mh.find("androidx.compose.ui.graphics.GraphicsLayerModifierKt",
            "graphicsLayer-Ap8cVGQ$default", Modifier.class, float.class, float.class, float.class, float.class, float.class,
            float.class, float.class, float.class, float.class, float.class, long.class, Shape.class, boolean.class,
            RenderEffect.class, long.class, long.class, int.class, int.class, Object.class);

    /**
     * graphicsLayer-Ap8cVGQ$default(modifier, ..., shape, clip, ..., mask): R8 kept four of the float
     * slots (all defaulted by the mask); the rest go back as 0 / null, covered by the mask.
     */
    public static E0.o_2 b(Object modifier, float scaleX, float scaleY, float alpha, float translationX, Object shape,
            boolean clip, int mask) {
        return layer.Mod.of(layer.Mh.call(LAYER, layer.Mod.r(modifier), scaleX, scaleY, alpha, translationX, 0f, 0f, 0f, 0f,
                0f, 0f, 0L, layer.Wrapper.real(shape), clip, null, 0L, 0L, 0, mask, null));
    }
}
