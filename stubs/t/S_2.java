package t;

/** okhttp3.Request under its obfuscated name: h = url (a q5.HttpUrl). Wraps the real Request. */
public class S_2 {
    public final okhttp3.Request real;
    public final Object h;

    public S_2(okhttp3.Request real) {
        this.real = real;
        this.h = new q5.HttpUrl(real.url());
    }
}
