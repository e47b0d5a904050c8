package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;

/** Compose layer: R8 merged androidx.compose.foundation.ClickableKt and BackgroundKt into this class. */
public class a_2 {
    private static final MethodHandle CLICKABLE = layer.Mh.find("androidx.compose.foundation.ClickableKt", "clickable-XHw0xAI$default",
            Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);
    private static final MethodHandle CLICKABLE_SOURCE = layer.Mh.find("androidx.compose.foundation.ClickableKt", "clickable-O2vRcR0$default",
            Modifier.class, MutableInteractionSource.class, Indication.class, boolean.class, String.class, Role.class,
            Function0.class, int.class, Object.class);
    private static final MethodHandle BACKGROUND = layer.Mh.find("androidx.compose.foundation.BackgroundKt", "background-bw27NRU",
            Modifier.class, long.class, Shape.class);

    /** clickable-XHw0xAI$default(modifier, enabled, onClickLabel, [role], onClick, mask): role goes back as null. */
    public static E0.o_2 d(Object modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        // Role always goes as null, the real clickable's default, so a caller of d cannot set one.
        return layer.Mod.of(layer.Mh.call(CLICKABLE, layer.Mod.r(modifier), enabled, onClickLabel, null, layer.Fn.f0(onClick), mask, null));
    }

    /** clickable-O2vRcR0$default(modifier, interactionSource, indication, enabled, [onClickLabel], role, onClick, mask) */
    public static E0.o_2 c(Object modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            Object onClick, int mask) {
        // onClickLabel always goes as null, the real default, so a caller of c cannot give an
        // accessibility label.
        return layer.Mod.of(layer.Mh.call(CLICKABLE_SOURCE, layer.Mod.r(modifier), layer.Wrapper.real(interactionSource),
                layer.Wrapper.real(indication), enabled, null, layer.Wrapper.real(role), layer.Fn.f0(onClick), mask, null));
    }

    /** background-bw27NRU(modifier, color, shape) */
    public static E0.o_2 a(Object modifier, long color, Object shape) {
        return layer.Mod.of(layer.Mh.call(BACKGROUND, layer.Mod.r(modifier), color, layer.Wrapper.real(shape)));
    }
}
