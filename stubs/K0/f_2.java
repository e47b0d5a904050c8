package K0;

import java.lang.invoke.MethodHandle;

/** Compose layer: androidx.compose.ui.geometry.Size's -impl statics under their shrunk names. */
public class f_2 {
    private static final String SIZE = "androidx.compose.ui.geometry.Size";
    /**
     * Each getter below is a reflective call that returns a boxed Float, unlike the real -impl
     * statics, which return primitive floats.
     */
    private static final MethodHandle WIDTH = layer.Mh.find(SIZE, "getWidth-impl", long.class);
    private static final MethodHandle HEIGHT = layer.Mh.find(SIZE, "getHeight-impl", long.class);
    private static final MethodHandle MIN = layer.Mh.find(SIZE, "getMinDimension-impl", long.class);

    /** getWidth-impl */
    public static float d(long size) {
        return (Float) layer.Mh.call(WIDTH, size);
    }

    /** getHeight-impl */
    public static float b(long size) {
        return (Float) layer.Mh.call(HEIGHT, size);
    }

    /** getMinDimension-impl */
    public static float c(long size) {
        return (Float) layer.Mh.call(MIN, size);
    }
}
