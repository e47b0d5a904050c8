package X4;

/**
 * kotlin.jvm.functions.Function0 under an invented name (invoke by its real name). It is also an X4.a_2, the
 * shrunk name callers pass the same objects as (members in lambdas.Action).
 */
public interface Action extends lambdas.Action {
}
