package X4;

/**
 * kotlin.jvm.functions.Function1 under an invented name (invoke by its real name). It is also an X4.c_2, the
 * shrunk name callers pass the same objects as; j hands on to invoke.
 */
public interface Blocklist extends X4.c_2 {
    @Override
    default Object j(Object value) {
        return invoke(value);
    }
}
