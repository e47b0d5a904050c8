package S2;

/** AbstractFuture.Listener (package-private there) under its obfuscated name: a listener node. */
public final class c_2 {
    public final Runnable task;
    public final java.util.concurrent.Executor executor;
    public c_2 next;

    public c_2(Runnable task, java.util.concurrent.Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
