package w1;

import java.lang.invoke.MethodHandle;

/** Compose layer: the boxed androidx.compose.ui.text.style.TextAlign (new i(3) = Center). */
public final class i extends layer.Box {
    private static final MethodHandle BOX = layer.Mh.find("androidx.compose.ui.text.style.TextAlign", "box-impl", int.class);

    public i(int value) {
        super(layer.Mh.call(BOX, value));
    }
}
