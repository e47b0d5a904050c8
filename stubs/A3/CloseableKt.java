package A3;

/** kotlin.io.CloseableKt under an invented name (members in A3.h4_2). */
public final class CloseableKt extends A3.h4_2 {
    private CloseableKt() {
    }
}
