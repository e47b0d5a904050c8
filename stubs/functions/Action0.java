package functions;

/**
 * kotlin.jvm.functions.Function0 under an invented name. X4.a_2, the shrunk name callers pass the same
 * objects as, extends it, so every X4.a_2 is also an Action0.
 */
public interface Action0 extends kotlin.jvm.functions.Function0<Object> {
}
