package q5;

/** okhttp3.OkHttpClient under its obfuscated name: new(builder). Is the real client. */
public class r_2 extends okhttp3.OkHttpClient {
    public r_2(q_2 builder) {
        super(builder.toReal());
    }
}
