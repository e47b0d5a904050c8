package X4;

/**
 * kotlin.jvm.functions.Function2 under an invented name (invoke by its real name). It is also an X4.e_2, the
 * shrunk name callers pass the same objects as; i hands on to invoke.
 * It extends the other alias names (functions.Action2), so an object made under this name casts to them.
 */
public interface Function2 extends X4.e_2, functions.Action2 {
    @Override
    default Object i(Object first, Object second) {
        return invoke(first, second);
    }
}
