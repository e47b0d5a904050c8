package androidx.compose.material3;

/** Compose layer: androidx.compose.material3.SwitchKt under its shrunk name. */
public class a_2 {
    /**
     * Switch(checked, onCheckedChange, modifier, [thumbContent], enabled, colors,
     * [interactionSource], composer, changed, default): thumbContent and interactionSource go back as null.
     */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            s0.o_2 composer, int changed, int dflt) {
        SwitchKt.Switch(checked, layer.Fn.f1(onCheckedChange), layer.Mod.r(modifier), null, enabled,
                (SwitchColors) layer.Wrapper.real(colors), null, composer.real, changed, dflt);
        composer.check();
    }
}
