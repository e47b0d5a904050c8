package functions;

/**
 * kotlin.jvm.functions.Function2 under an invented name. X4.e_2, the shrunk name callers pass the same
 * objects as, extends it, so every X4.e_2 is also an Action2.
 */
public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
