package X4;

/**
 * kotlin.jvm.functions.Function0 under an invented name (invoke by its real name). It is also an X4.a_2, the
 * shrunk name callers pass the same objects as; a hands on to invoke (from lambdas.Action).
 * It extends the other alias names (Action, functions.Action0 and lambdas.Action), so an object made under this name casts to them.
 */
public interface Function0 extends X4.a_2, Action, functions.Action0, lambdas.Action {
}
