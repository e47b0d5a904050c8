package app.firewall;

/** kotlin.LazyKt under an invented name (members in A3.B3_2). */
public final class LazyFactory extends A3.B3_2 {
    private LazyFactory() {
    }
}
