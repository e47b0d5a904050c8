package functions;

/**
 * kotlin.jvm.functions.Function0 under an invented name: call is invoke. It is also an X4.a_2,
 * the shrunk name of Function0.
 */
public interface Action extends X4.a_2 {
    Object call();

    @Override
    default Object a() {
        return call();
    }
}
