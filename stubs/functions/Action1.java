package functions;

/**
 * kotlin.jvm.functions.Function1 under an invented name. X4.c_2, the shrunk name callers pass the same
 * objects as, extends it, so every X4.c_2 is also an Action1.
 */
public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
