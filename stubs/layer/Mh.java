package layer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

/**
 * Compose layer support: looks up library functions whose JVM names are mangled (Text--4IGK_g ...)
 * and cannot be written in Java source, and calls them with the caller's masks unchanged.
 */
public final class Mh {
    private Mh() {
    }

    /** The public static (or instance, receiver first) method owner.name(params). */
    public static MethodHandle find(String owner, String name, Class<?>... params) {
        try {
            Method m = Class.forName(owner, false, Mh.class.getClassLoader()).getMethod(name, params);
            return MethodHandles.publicLookup().unreflect(m);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner + "." + name, e);
        }
    }

    public static Object call(MethodHandle h, Object... args) {
        try {
            return h.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
