package z3;

/** okhttp3.MediaType.Companion under its obfuscated name: a(text) = get (toMediaType). */
public final class U5 {
    public static q5.MediaType a(String text) {
        return new q5.MediaType(okhttp3.MediaType.get(text));
    }
}
