package S2;

/** AbstractFuture.Waiter (package-private there) under its obfuscated name: a waiting-thread node. */
public final class g_2 {
    public volatile Thread thread;
    public volatile g_2 next;
}
