package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

/**
 * Compose layer: androidx.compose.foundation.layout.SizeKt under its shrunk name (a layer class in
 * the real package). a and b hold the real FillWholeMaxWidth/FillWholeMaxSize elements under the
 * modifier type (FillElement itself is package-private).
 */
public class c_2 {
    private static final String OWNER = "androidx.compose.foundation.layout.SizeKt";
    private static final MethodHandle HEIGHT = layer.Mh.find(OWNER, "height-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle WIDTH = layer.Mh.find(OWNER, "width-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle SIZE = layer.Mh.find(OWNER, "size-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle HEIGHT_IN = layer.Mh.find(OWNER, "heightIn-VpY3zN4$default",
            Modifier.class, float.class, float.class, int.class, Object.class);

    /** fillMaxWidth() = FillWholeMaxWidth */
    public static final E0.o_2 a = layer.Mod.of(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
    /** fillMaxSize() = FillWholeMaxSize */
    public static final E0.o_2 b = layer.Mod.of(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

    /** fillMaxWidth$default(modifier) */
    public static E0.o_2 b(Object modifier) {
        return layer.Mod.of(SizeKt.fillMaxWidth(layer.Mod.r(modifier), 1.0f));
    }

    /** height-3ABfNKs(modifier, dp) */
    public static E0.o_2 c(Object modifier, float height) {
        return layer.Mod.of(layer.Mh.call(HEIGHT, layer.Mod.r(modifier), height));
    }

    /** size-3ABfNKs(modifier, dp) */
    public static E0.o_2 i(Object modifier, float size) {
        return layer.Mod.of(layer.Mh.call(SIZE, layer.Mod.r(modifier), size));
    }

    /** Modifier.width-3ABfNKs(dp), the receiver Modifier.Companion folded in */
    public static E0.o_2 l(float width) {
        return layer.Mod.of(layer.Mh.call(WIDTH, Modifier.Companion, width));
    }

    /** heightIn-VpY3zN4$default(modifier, min, max, mask) */
    public static E0.o_2 e(Object modifier, float min, float max, int mask) {
        return layer.Mod.of(layer.Mh.call(HEIGHT_IN, layer.Mod.r(modifier), min, max, mask, null));
    }
}
