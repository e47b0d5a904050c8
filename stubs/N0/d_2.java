package N0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import java.lang.invoke.MethodHandle;

/**
 * Compose layer: androidx.compose.ui.graphics.drawscope.DrawScope under its shrunk name, as the
 * draw lambdas receive it (the Canvas adapter wraps the real scope). The static members are the
 * $default draw helpers with the receiver as first argument and R8's shortened parameter lists;
 * masks keep the original positions.
 */
public final class d_2 extends layer.Box {
    private static final String DS = "androidx.compose.ui.graphics.drawscope.DrawScope";
    private static final MethodHandle SIZE = layer.Mh.find(DS, "getSize-NH-jbRc");
    private static final MethodHandle TO_PX = layer.Mh.find(DS, "toPx-0680j_4", float.class);
    private static final MethodHandle CIRCLE_BRUSH = layer.Mh.find(DS, "drawCircle-V9BoPsw$default", DrawScope.class, Brush.class,
            float.class, long.class, float.class, DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle CIRCLE = layer.Mh.find(DS, "drawCircle-VaOC9Bg$default", DrawScope.class, long.class,
            float.class, long.class, float.class, DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle RECT = layer.Mh.find(DS, "drawRect-n-J9OG0$default", DrawScope.class, long.class, long.class,
            long.class, float.class, DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle RECT_BRUSH = layer.Mh.find(DS, "drawRect-AsUm42w$default", DrawScope.class, Brush.class,
            long.class, long.class, float.class, DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle PATH = layer.Mh.find(DS, "drawPath-LG529CI$default", DrawScope.class, Path.class, long.class,
            float.class, DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle PATH_BRUSH = layer.Mh.find(DS, "drawPath-GBMwjPU$default", DrawScope.class, Path.class,
            Brush.class, float.class, DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle LINE = layer.Mh.find(DS, "drawLine-NGM6Ib0$default", DrawScope.class, long.class, long.class,
            long.class, float.class, int.class, androidx.compose.ui.graphics.PathEffect.class, float.class,
            androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);

    private static final MethodHandle OVAL_BRUSH = layer.Mh.find(DS, "drawOval-AsUm42w$default", DrawScope.class, Brush.class,
            long.class, long.class, float.class, DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);

    public d_2(Object realScope) {
        super(realScope);
    }

    /** getSize-NH-jbRc() */
    public long e() {
        return (Long) layer.Mh.call(SIZE, real);
    }

    /** toPx-0680j_4(dp) */
    public float O(float dp) {
        return (Float) layer.Mh.call(TO_PX, real, dp);
    }

    /** drawCircle(brush, radius, center): alpha, style, colorFilter and blendMode default. */
    public void T(Object brush, float radius, long center) {
        layer.Mh.call(CIRCLE_BRUSH, real, layer.Wrapper.real(brush), radius, center, 0f, null, null, 0, 0x78, null);
    }

    /** drawOval(brush, topLeft, size, style): alpha, colorFilter and blendMode default. */
    public void l(Object brush, long topLeft, long size, Object style) {
        layer.Mh.call(OVAL_BRUSH, real, layer.Wrapper.real(brush), topLeft, size, 0f, layer.Wrapper.real(style), null, 0, 0x68, null);
    }

    /** drawCircle-VaOC9Bg$default(scope, color, radius, center, [alpha], style, [colorFilter, blendMode], mask) */
    public static void l0(d_2 scope, long color, float radius, long center, Object style, int mask) {
        layer.Mh.call(CIRCLE, scope.real, color, radius, center, 0f, layer.Wrapper.real(style), null, 0, mask, null);
    }

    /** drawRect-n-J9OG0$default(scope, color, topLeft, size, [alpha, style, colorFilter, blendMode], mask) */
    public static void Y(d_2 scope, long color, long topLeft, long size, int mask) {
        layer.Mh.call(RECT, scope.real, color, topLeft, size, 0f, null, null, 0, mask, null);
    }

    /** drawRect-AsUm42w$default(scope, brush, topLeft, size, alpha, style, [colorFilter, blendMode], mask) */
    public static void S(d_2 scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
        layer.Mh.call(RECT_BRUSH, scope.real, layer.Wrapper.real(brush), topLeft, size, alpha, layer.Wrapper.real(style), null, 0, mask, null);
    }

    /** drawPath-LG529CI$default(scope, path, color, [alpha], style, [colorFilter, blendMode], mask) */
    public static void A(d_2 scope, Object path, long color, Object style, int mask) {
        layer.Mh.call(PATH, scope.real, layer.Wrapper.real(path), color, 0f, layer.Wrapper.real(style), null, 0, mask, null);
    }

    /** drawPath-GBMwjPU$default(scope, path, brush, alpha, style, [colorFilter, blendMode], mask) */
    public static void W(d_2 scope, Object path, Object brush, float alpha, Object style, int mask) {
        layer.Mh.call(PATH_BRUSH, scope.real, layer.Wrapper.real(path), layer.Wrapper.real(brush), alpha, layer.Wrapper.real(style), null, 0, mask, null);
    }

    /** drawLine-NGM6Ib0$default(scope, color, start, end, strokeWidth, cap, [pathEffect, alpha, colorFilter, blendMode], mask) */
    public static void s0(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        layer.Mh.call(LINE, scope.real, color, start, end, strokeWidth, cap, null, 0f, null, 0, mask, null);
    }
}
