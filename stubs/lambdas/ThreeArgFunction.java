package lambdas;

/**
 * kotlin.jvm.functions.Function3 under an invented name (invoke by its real name). It is also an X4.f_2, the
 * shrunk name callers pass the same objects as; h hands on to invoke.
 */
public interface ThreeArgFunction extends X4.f_2 {
    @Override
    default Object h(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
