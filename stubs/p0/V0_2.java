package p0;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;

/** Compose layer: androidx.compose.material3.RadioButtonKt under its shrunk name. */
public class V0_2 {
    /**
     * RadioButton(selected, onClick, modifier, enabled, colors, [interactionSource], ...): the
     * $default mask was removed; modifier, enabled, colors and interactionSource default (bits 2-5).
     */
    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors,
            s0.o_2 composer, int changed) {
        RadioButtonKt.RadioButton(selected, layer.Fn.f0(onClick), layer.Mod.r(modifier), enabled,
                (RadioButtonColors) layer.Wrapper.real(colors), null, composer.real, changed, 0x3C);
        composer.check();
    }
}
