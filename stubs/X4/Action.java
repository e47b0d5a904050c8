package X4;

/**
 * kotlin.jvm.functions.Function0 under an invented name (invoke by its real name). It is also an X4.a_2, the
 * shrunk name callers pass the same objects as; a hands on to invoke.
 */
public interface Action extends X4.a_2 {
    @Override
    default Object a() {
        return invoke();
    }
}
