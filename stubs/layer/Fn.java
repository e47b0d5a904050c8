package layer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose layer support: the real Kotlin function behind a value the project passes to a library
 * slot (an A0.c_2 holds a real ComposableLambda; X4.* actions already are real functions).
 */
public final class Fn {
    private Fn() {
    }

    @SuppressWarnings("unchecked")
    public static Function0<kotlin.Unit> f0(Object f) {
        return (Function0<kotlin.Unit>) Wrapper.real(f);
    }

    @SuppressWarnings("unchecked")
    public static Function1<Object, kotlin.Unit> f1(Object f) {
        return (Function1<Object, kotlin.Unit>) Wrapper.real(f);
    }

    @SuppressWarnings("unchecked")
    public static Function2<Object, Object, kotlin.Unit> f2(Object f) {
        return (Function2<Object, Object, kotlin.Unit>) Wrapper.real(f);
    }

    @SuppressWarnings("unchecked")
    public static Function3<Object, Object, Object, kotlin.Unit> f3(Object f) {
        return (Function3<Object, Object, Object, kotlin.Unit>) Wrapper.real(f);
    }
}
