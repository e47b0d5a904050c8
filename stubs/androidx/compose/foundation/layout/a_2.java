package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

/** Compose layer: androidx.compose.foundation.layout.PaddingKt under its shrunk name. */
public class a_2 {
    private static final String OWNER = "androidx.compose.foundation.layout.PaddingKt";
    private static final MethodHandle ALL = layer.Mh.find(OWNER, "padding-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle HV = layer.Mh.find(OWNER, "padding-VpY3zN4", Modifier.class, float.class, float.class);
    private static final MethodHandle HV_DEFAULT = layer.Mh.find(OWNER, "padding-VpY3zN4$default",
            Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle EACH_DEFAULT = layer.Mh.find(OWNER, "padding-qDBjuR0$default",
            Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    /** padding-3ABfNKs(modifier, all) */
    public static E0.o_2 g(Object modifier, float all) {
        return layer.Mod.of(layer.Mh.call(ALL, layer.Mod.r(modifier), all));
    }

    /** padding-VpY3zN4(modifier, horizontal, vertical) */
    public static E0.o_2 h(Object modifier, float horizontal, float vertical) {
        return layer.Mod.of(layer.Mh.call(HV, layer.Mod.r(modifier), horizontal, vertical));
    }

    /** padding-VpY3zN4$default(modifier, horizontal, vertical, mask) */
    public static E0.o_2 i(Object modifier, float horizontal, float vertical, int mask) {
        return layer.Mod.of(layer.Mh.call(HV_DEFAULT, layer.Mod.r(modifier), horizontal, vertical, mask, null));
    }

    /** padding-qDBjuR0$default(modifier, start, top, end, bottom, mask) */
    public static E0.o_2 j(Object modifier, float start, float top, float end, float bottom, int mask) {
        return layer.Mod.of(layer.Mh.call(EACH_DEFAULT, layer.Mod.r(modifier), start, top, end, bottom, mask, null));
    }

    /** padding(modifier, paddingValues) */
    public static E0.o_2 f(Object modifier, Object paddingValues) {
        return layer.Mod.of(PaddingKt.padding(layer.Mod.r(modifier), (PaddingValues) layer.Wrapper.real(paddingValues)));
    }
}
