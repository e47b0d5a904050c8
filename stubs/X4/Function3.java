package X4;

/**
 * kotlin.jvm.functions.Function3 under an invented name (invoke by its real name). It is also an X4.f_2, the
 * shrunk name callers pass the same objects as; h hands on to invoke (from lambdas.ThreeArgFunction).
 * It extends the other alias names (lambdas.ThreeArgFunction), so an object made under this name casts to them.
 */
public interface Function3 extends X4.f_2, lambdas.ThreeArgFunction {
}
