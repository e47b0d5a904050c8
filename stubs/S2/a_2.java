package S2;

/** AbstractFuture.Cancellation (package-private there) under its obfuscated name: the value of a cancelled future. */
public final class a_2 extends app.concurrent.CancellationValue {
}
