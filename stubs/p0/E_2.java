package p0;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;

/** Compose layer: androidx.compose.material3.CheckboxKt under its shrunk name. */
public class E_2 {
    /**
     * Checkbox(checked, onCheckedChange, modifier, enabled, colors, [interactionSource], ...): the
     * $default mask was removed; modifier, enabled, colors and interactionSource default (bits 2-5).
     */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            s0.o_2 composer, int changed) {
        CheckboxKt.Checkbox(checked, layer.Fn.f1(onCheckedChange), layer.Mod.r(modifier), enabled,
                (CheckboxColors) layer.Wrapper.real(colors), null, composer.real, changed, 0x3C);
        composer.check();
    }
}
