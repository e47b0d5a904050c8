package N0;

import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Compose layer: androidx.compose.ui.graphics.drawscope.Stroke under its shrunk name (R8 dropped pathEffect; the mask keeps its bit). */
public final class h_2 extends layer.Box {
    public h_2(float width, float miter, int cap, int join, int dflt) {
        super(make(width, miter, cap, join, dflt));
    }

    private static Stroke make(float width, float miter, int cap, int join, int dflt) {
        try {
            return Stroke.class.getConstructor(float.class, float.class, int.class, int.class, PathEffect.class, int.class,
                    DefaultConstructorMarker.class).newInstance(width, miter, cap, join, null, dflt, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
