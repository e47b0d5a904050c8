package p0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Compose layer: androidx.compose.material3.ScaffoldKt under its shrunk name. */
public class d1_2 {
    private static final MethodHandle SCAFFOLD = layer.Mh.find("androidx.compose.material3.ScaffoldKt", "Scaffold-TvnljyQ",
            Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, int.class, long.class,
            long.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class);

    /**
     * Scaffold-TvnljyQ(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, ...):
     * $default was removed; modifier, the button, its position, contentColor and the insets default.
     */
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            Object content, s0.o_2 composer, int changed) {
        // The fixed mask 0x1B1 sets bits 0, 4, 5, 7 and 8, so the given modifier,
        // floatingActionButton, its position, contentColor and insets are all replaced by
        // defaults.
        layer.Mh.call(SCAFFOLD, layer.Mod.r(modifier), layer.Fn.f2(topBar), layer.Fn.f2(bottomBar), layer.Fn.f2(snackbarHost),
                floatingActionButton == null ? null : layer.Fn.f2(floatingActionButton), floatingActionButtonPosition,
                containerColor, contentColor, layer.Wrapper.real(contentWindowInsets), layer.Fn.f3(content), composer.real,
                changed, 0x1B1);
        composer.check();
    }
}
