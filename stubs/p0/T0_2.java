package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Compose layer: androidx.compose.material3.ProgressIndicatorKt under its shrunk name. */
public class T0_2 {
    private static final String OWNER = "androidx.compose.material3.ProgressIndicatorKt";
    private static final MethodHandle CIRCULAR = layer.Mh.find(OWNER, "CircularProgressIndicator-LxG7B9w",
            Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);
    private static final MethodHandle LINEAR = layer.Mh.find(OWNER, "LinearProgressIndicator-GJbTh5U",
            Function0.class, Modifier.class, long.class, long.class, int.class, float.class, Function1.class, Composer.class,
            int.class, int.class);
    private static final MethodHandle LINEAR_INDETERMINATE = layer.Mh.find(OWNER, "LinearProgressIndicator-rIrjwxo",
            Modifier.class, long.class, long.class, int.class, float.class, Composer.class, int.class, int.class);

    /** CircularProgressIndicator-LxG7B9w(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default) */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, s0.o_2 composer,
            int changed, int dflt) {
        layer.Mh.call(CIRCULAR, layer.Mod.r(modifier), color, strokeWidth, trackColor, strokeCap, composer.real, changed, dflt);
        composer.check();
    }

    /**
     * LinearProgressIndicator-GJbTh5U(progress, modifier, color, trackColor, strokeCap, gapSize,
     * drawStopIndicator, ...): $default was removed; strokeCap, gapSize and drawStopIndicator take
     * their defaults (bits 4-6).
     */
    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, s0.o_2 composer, int changed) {
        // The fixed mask 0x70 makes the real function use its defaults for strokeCap, gapSize and
        // drawStopIndicator, so the values passed here are ignored.
        layer.Mh.call(LINEAR, layer.Fn.f0(progress), layer.Mod.r(modifier), color, trackColor, strokeCap, gapSize,
                layer.Wrapper.real(drawStopIndicator), composer.real, changed, 0x70);
        composer.check();
    }

    /** LinearProgressIndicator-rIrjwxo (indeterminate): $default removed; strokeCap and gapSize default (bits 3-4). */
    public static void c(Object modifier, long color, long trackColor, int strokeCap, float gapSize, s0.o_2 composer, int changed) {
        // The fixed mask 0x18 makes the real function use its defaults for strokeCap and gapSize,
        // so those arguments are ignored.
        layer.Mh.call(LINEAR_INDETERMINATE, layer.Mod.r(modifier), color, trackColor, strokeCap, gapSize, composer.real, changed, 0x18);
        composer.check();
    }
}
