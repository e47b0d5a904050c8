package X4;

/**
 * kotlin.jvm.functions.Function1 under an invented name (invoke by its real name). It is also an X4.c_2, the
 * shrunk name callers pass the same objects as; j hands on to invoke (from X4.Blocklist).
 * It extends the other alias names (Blocklist and functions.Action1), so an object made under this name casts to them.
 */
public interface Function1 extends X4.c_2, Blocklist, functions.Action1 {
}
