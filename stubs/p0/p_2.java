package p0;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

/** Compose layer: androidx.compose.material3.ButtonDefaults under its shrunk name. */
public class p_2 {
    private static final MethodHandle BUTTON_COLORS = layer.Mh.find("androidx.compose.material3.ButtonDefaults", "buttonColors-ro_MJ88",
            long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /** ContentPadding */
    public static final c0.L_2 a = new layer.V(ButtonDefaults.INSTANCE.getContentPadding());

    /**
     * buttonColors-ro_MJ88(containerColor, contentColor, ...): the int is the $default mask (the
     * disabled colours default); $changed was removed (0 = uncertain).
     */
    public static o_2 a(long containerColor, long contentColor, s0.o_2 composer, int dflt) {
        Object colors = layer.Mh.call(BUTTON_COLORS, ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L, composer.real, 0, dflt);
        composer.check();
        return new layer.V(colors);
    }
}
