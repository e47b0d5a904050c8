package p0;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.ui.graphics.Shape;

/** Compose layer: androidx.compose.material3.ChipKt under its shrunk name. */
public class M_2 {
    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
     * colors, [elevation, border, interactionSource], ...): $changed1 (0) and $default were removed;
     * modifier to interactionSource default (bits 3-11).
     */
    public static void a(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, s0.o_2 composer, int changed) {
        ChipKt.FilterChip(selected, layer.Fn.f0(onClick), layer.Fn.f2(label), layer.Mod.r(modifier), enabled,
                leadingIcon == null ? null : layer.Fn.f2(leadingIcon), trailingIcon == null ? null : layer.Fn.f2(trailingIcon),
                (Shape) layer.Wrapper.real(shape), (SelectableChipColors) layer.Wrapper.real(colors), null, null, null,
                composer.real, changed, 0, 0xFF8);
        composer.check();
    }
}
