package p0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose layer: R8 merged these material3 functions into one class: Button (b), TextButton (f),
 * OutlinedButton (h), Card (c), HorizontalDivider (e), CardDefaults.cardColors (i), AlertDialog
 * (a), SnackbarHost (g). Parameters R8 removed go back at their slots; masks pass unchanged.
 */
public class X0_2 {
    private static final MethodHandle DIVIDER = layer.Mh.find("androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo",
            Modifier.class, float.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle CARD_COLORS = layer.Mh.find("androidx.compose.material3.CardDefaults", "cardColors-ro_MJ88",
            long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle ALERT = layer.Mh.find("androidx.compose.material3.AndroidAlertDialog_androidKt", "AlertDialog-Oix01E0",
            Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
            Shape.class, long.class, long.class, long.class, long.class, float.class, DialogProperties.class, Composer.class,
            int.class, int.class, int.class);

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, [interactionSource], content, ...) */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, s0.o_2 composer, int changed, int dflt) {
        ButtonKt.Button(layer.Fn.f0(onClick), layer.Mod.r(modifier), enabled, (Shape) layer.Wrapper.real(shape),
                (ButtonColors) layer.Wrapper.real(colors), (ButtonElevation) layer.Wrapper.real(elevation),
                (BorderStroke) layer.Wrapper.real(border), (PaddingValues) layer.Wrapper.real(contentPadding), null,
                layer.Fn.f3(content), composer.real, changed, dflt);
        composer.check();
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, [contentPadding, interactionSource], content, ...) */
    public static void f(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, s0.o_2 composer, int changed, int dflt) {
        ButtonKt.TextButton(layer.Fn.f0(onClick), layer.Mod.r(modifier), enabled, (Shape) layer.Wrapper.real(shape),
                (ButtonColors) layer.Wrapper.real(colors), (ButtonElevation) layer.Wrapper.real(elevation),
                (BorderStroke) layer.Wrapper.real(border), null, null, layer.Fn.f3(content), composer.real, changed, dflt);
        composer.check();
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, [border, contentPadding, interactionSource], content, ...) */
    public static void h(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, s0.o_2 composer, int changed, int dflt) {
        ButtonKt.OutlinedButton(layer.Fn.f0(onClick), layer.Mod.r(modifier), enabled, (Shape) layer.Wrapper.real(shape),
                (ButtonColors) layer.Wrapper.real(colors), (ButtonElevation) layer.Wrapper.real(elevation), null, null, null,
                layer.Fn.f3(content), composer.real, changed, dflt);
        composer.check();
    }

    /** Card(modifier, shape, colors, elevation, border, content, composer, changed, default): same shape. */
    public static void c(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            s0.o_2 composer, int changed, int dflt) {
        CardKt.Card(layer.Mod.r(modifier), (Shape) layer.Wrapper.real(shape), (CardColors) layer.Wrapper.real(colors),
                (CardElevation) layer.Wrapper.real(elevation), (BorderStroke) layer.Wrapper.real(border),
                layer.Fn.f3(content), composer.real, changed, dflt);
        composer.check();
    }

    /** HorizontalDivider-9IZ8Weo(modifier, thickness, color, composer, changed, default) */
    public static void e(Object modifier, float thickness, long color, s0.o_2 composer, int changed, int dflt) {
        layer.Mh.call(DIVIDER, layer.Mod.r(modifier), thickness, color, composer.real, changed, dflt);
        composer.check();
    }

    /**
     * CardDefaults.cardColors-ro_MJ88(containerColor, ...): the other three colours default
     * ($default 14), $changed was removed (0 = uncertain).
     */
    public static x_2 i(long containerColor, s0.o_2 composer) {
        Object colors = layer.Mh.call(CARD_COLORS, CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer.real, 0, 14);
        composer.check();
        return new layer.V(colors);
    }

    /** AlertDialog-Oix01E0: icon goes back at slot 4 (null) and the removed $changed1 as 0. */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, s0.o_2 composer, int changed, int dflt) {
        // The icon slot is always null, so a dialog drawn through this stub never shows an icon,
        // though the public AlertDialog takes one.
        layer.Mh.call(ALERT, layer.Fn.f0(onDismissRequest), layer.Fn.f2(confirmButton), layer.Mod.r(modifier),
                layer.Fn.f2(dismissButton), null, layer.Fn.f2(title), layer.Fn.f2(text), layer.Wrapper.real(shape),
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                layer.Wrapper.real(properties), composer.real, changed, 0, dflt);
        composer.check();
    }

    /** SnackbarHost(hostState, modifier, snackbar, composer, changed): $default removed (modifier and snackbar default). */
    public static void g(u1_2 hostState, Object modifier, Object snackbar, s0.o_2 composer, int changed) {
        // The fixed mask 6 sets the default bits for modifier and snackbar, so the real
        // SnackbarHost ignores the modifier passed here as well as the snackbar argument.
        SnackbarHostKt.SnackbarHost((SnackbarHostState) hostState.real, layer.Mod.r(modifier), null, composer.real, changed, 6);
        composer.check();
    }
}
