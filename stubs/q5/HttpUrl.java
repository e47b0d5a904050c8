package q5;

/** okhttp3.HttpUrl under its invented name (host, scheme, url); shares q5.n_2's body. */
public class HttpUrl extends n_2 {
    public final String host;
    public final String scheme;
    public final String url;

    public HttpUrl(okhttp3.HttpUrl real) {
        super(real);
        this.host = real.host();
        this.scheme = real.scheme();
        this.url = real.toString();
    }
}
