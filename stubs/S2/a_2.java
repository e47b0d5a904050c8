package S2;

/** AbstractFuture.Cancellation (package-private there) under its obfuscated name: the value of a cancelled future. */
public final class a_2 extends app.concurrent.CancellationValue {
    public final boolean wasInterrupted;

    public a_2(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
