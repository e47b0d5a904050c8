package t;

/** okhttp3.Request under its invented name (url); shares t.S_2's body. */
public class HttpRequest extends S_2 {
    public final Object url;

    public HttpRequest(okhttp3.Request real) {
        super(real);
        this.url = this.h;
    }
}
