package j1;

import java.lang.invoke.MethodHandle;

/** Compose layer: the boxed androidx.compose.ui.semantics.Role (new g_2(0) = Role.Button). */
public final class g_2 extends layer.Box {
    private static final MethodHandle BOX = layer.Mh.find("androidx.compose.ui.semantics.Role", "box-impl", int.class);

    public g_2(int value) {
        super(layer.Mh.call(BOX, value));
    }
}
