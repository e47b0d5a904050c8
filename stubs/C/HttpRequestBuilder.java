package C;

/** okhttp3.Request.Builder under its invented name; shares C.e_2's body. A url set in the field wins. */
public class HttpRequestBuilder extends e_2 {
    public q5.HttpUrl url;

    public HttpRequestBuilder(int kind) {
        super(kind);
    }

    public final void url(String url) {
        K(url);
    }

    public final void method(String method, C0.RequestBody body) {
        z(method, body);
    }

    public final void header(String name, String value) {
        x(name, value);
    }

    /** The same call as e_2.p(): the GET method (the callers' name for it). */
    public final void noCache() {
        p();
    }

    public final t.HttpRequest build() {
        if (url != null) {
            real.url(url.real);
        }
        return h();
    }
}
