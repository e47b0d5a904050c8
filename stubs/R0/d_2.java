package R0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Compose layer: androidx.compose.ui.graphics.vector.ImageVector.Builder under its shrunk name, in
 * the shape the inlined material icon code uses: new d_2(name) is materialIcon's builder (24dp x
 * 24dp, viewport 24 x 24); a(builder, nodes, fill) is materialPath's addPath.
 */
public final class d_2 extends layer.Box {
    private static final MethodHandle ADD_PATH = layer.Mh.find("androidx.compose.ui.graphics.vector.ImageVector$Builder",
            "addPath-oIyEayM$default", ImageVector.Builder.class, List.class, int.class, String.class, Brush.class, float.class,
            Brush.class, float.class, float.class, int.class, int.class, float.class, float.class, float.class, float.class,
            int.class, Object.class);

    public d_2(String name) {
        super(make(name));
    }

    private static ImageVector.Builder make(String name) {
        try {
            return ImageVector.Builder.class.getConstructor(String.class, float.class, float.class, float.class, float.class,
                    long.class, int.class, boolean.class, int.class, DefaultConstructorMarker.class)
                    .newInstance(name, 24f, 24f, 24f, 24f, 0L, 0, false, 0xE0, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** addPath$default(builder, pathData, fill): fillType and the stroke settings default; layer path nodes go in as the real ones. */
    public static d_2 a(d_2 builder, List<?> pathData, Object fill) {
        List<Object> nodes = new java.util.ArrayList<>(pathData.size());
        for (Object node : pathData) {
            nodes.add(layer.Wrapper.real(node));
        }
        layer.Mh.call(ADD_PATH, builder.real, nodes, 0, null, layer.Wrapper.real(fill), 0f, null, 0f, 0f, 0, 0, 0f, 0f, 0f,
                0f, 0x3FF6, null);
        return builder;
    }

    /** build() */
    public e_2 b() {
        return new e_2(((ImageVector.Builder) real).build());
    }
}
