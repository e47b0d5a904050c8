package p0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function3;

/** Compose layer: androidx.compose.material3.NavigationBarKt under its shrunk name. */
public class y0_2 {
    private static final MethodHandle NAVIGATION_BAR = layer.Mh.find("androidx.compose.material3.NavigationBarKt", "NavigationBar-HsRjFd4",
            Modifier.class, long.class, long.class, float.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class);

    /**
     * NavigationBar-HsRjFd4(modifier, containerColor, contentColor, tonalElevation, windowInsets,
     * content, ...): $default was removed; modifier, contentColor, tonalElevation and windowInsets
     * default (bits 0, 2-4). The caller's $changed marks content (slot 5) static.
     */
    public static void a(Object modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
            Object content, s0.o_2 composer, int changed) {
        layer.Mh.call(NAVIGATION_BAR, layer.Mod.r(modifier), containerColor, contentColor, tonalElevation,
                layer.Wrapper.real(windowInsets), layer.Fn.f3(content), composer.real, changed, 0x1D);
        composer.check();
    }
}
