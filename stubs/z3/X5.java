package z3;

/** okhttp3.RequestBody.Companion under its obfuscated name: a(text, contentType) = create (toRequestBody). */
public final class X5 {
    public static C0.RequestBody a(String content, q5.p_2 contentType) {
        return new C0.RequestBody(okhttp3.RequestBody.create(content, contentType == null ? null : contentType.real));
    }
}
