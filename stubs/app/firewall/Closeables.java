package app.firewall;

/** kotlin.io.CloseableKt under an invented name (members in A3.h4_2). */
public final class Closeables extends A3.h4_2 {
    private Closeables() {
    }
}
