package S2;

/** AbstractFuture.Listener (package-private there) under its obfuscated name: a listener node. */
public final class c_2 {
}
