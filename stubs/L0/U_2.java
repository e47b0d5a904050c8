package L0;

import androidx.compose.ui.graphics.SolidColor;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Compose layer: androidx.compose.ui.graphics.SolidColor under its shrunk name (new U_2(color)). */
public final class U_2 extends layer.Box implements E_2 {
    private static final MethodHandle NEW;

    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(SolidColor.class,
                    MethodType.methodType(void.class, long.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            // If the lookup fails, the first use of this class throws ExceptionInInitializerError,
            // and later uses throw NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    public U_2(long color) {
        super(layer.Mh.call(NEW, color, null));
    }
}
