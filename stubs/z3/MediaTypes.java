package z3;

/** okhttp3.MediaType.Companion under its invented name; shares z3.U5's body. */
public final class MediaTypes {
    public static q5.MediaType parse(String text) {
        return U5.a(text);
    }
}
