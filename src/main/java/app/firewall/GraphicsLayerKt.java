/*
 * Both helpers pass the modifier to androidx.compose.ui.graphics.a_2.b with four zero floats and
 * true. applyGraphicsLayer adds the given shape and a different final int;
 * applyDefaultGraphicsLayer passes null.
 */
package app.firewall;

public abstract class GraphicsLayerKt {
    public static final E0.o_2 applyGraphicsLayer(E0.o_2 modifier, L0.S_2 shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927);
    }

    public static final E0.o_2 applyDefaultGraphicsLayer(E0.o_2 modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }
}
