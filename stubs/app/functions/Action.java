package app.functions;

/**
 * kotlin.jvm.functions.Function0 under an invented name: create is invoke. It is also an X4.a_2,
 * the shrunk name of Function0 that callers pass the same objects as.
 */
public interface Action extends X4.a_2 {
    Object create();

    @Override
    default Object a() {
        return create();
    }
}
