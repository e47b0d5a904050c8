package S2;

/** AbstractFuture.Waiter (package-private there) under its obfuscated name: a waiting-thread node. */
public final class g_2 {
}
