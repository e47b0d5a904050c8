package K0;

import java.lang.invoke.MethodHandle;

/** Compose layer: androidx.compose.ui.geometry.Offset's -impl statics under their shrunk names. */
public class c_2 {
    private static final MethodHandle X = layer.Mh.find("androidx.compose.ui.geometry.Offset", "getX-impl", long.class);
    private static final MethodHandle Y = layer.Mh.find("androidx.compose.ui.geometry.Offset", "getY-impl", long.class);

    /** getX-impl */
    public static float d(long offset) {
        // The reflective call returns a boxed Float, unlike the real getX-impl, which returns a
        // primitive float.
        return (Float) layer.Mh.call(X, offset);
    }

    /** getY-impl */
    public static float e(long offset) {
        return (Float) layer.Mh.call(Y, offset);
    }
}
