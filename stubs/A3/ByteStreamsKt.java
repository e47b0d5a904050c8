package A3;

/** kotlin.io.ByteStreamsKt under an invented name (members in A3.g4_2). */
public final class ByteStreamsKt extends g4_2 {
    private ByteStreamsKt() {
    }
}
