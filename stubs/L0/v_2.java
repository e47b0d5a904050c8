package L0;

import androidx.compose.ui.graphics.ColorKt;
import java.lang.invoke.MethodHandle;

/**
 * Compose layer: the boxed androidx.compose.ui.graphics.Color (value class) under its shrunk name:
 * a is the packed value; the static fields are Companion colours; b(alpha, color) is copy(alpha).
 */
public final class v_2 extends layer.Box {
    private static final MethodHandle COPY = layer.Mh.find("androidx.compose.ui.graphics.Color", "copy-wmQWz5c$default",
            long.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    private static final MethodHandle BOX = layer.Mh.find("androidx.compose.ui.graphics.Color", "box-impl", long.class);

    /** Color.Black */
    public static final long b = ColorKt.Color(0xFF000000L);
    /** Color.White */
    public static final long c = ColorKt.Color(0xFFFFFFFFL);
    /** Color.Transparent */
    public static final long f = ColorKt.Color(0x00000000L);

    public final long a;

    public v_2(long value) {
        super(layer.Mh.call(BOX, value));
        this.a = value;
    }

    /** Color.copy-wmQWz5c$default(color, alpha): red, green and blue kept. */
    public static long b(float alpha, long color) {
        return (Long) layer.Mh.call(COPY, color, alpha, 0f, 0f, 0f, 14, null);
    }
}
