package app.http;

/** okhttp3.OkHttpClient.Builder under a second invented name; shares q5.q_2's body. */
public class HttpClientBuilder extends q5.HttpClientBuilder {
    public boolean retryOnFailure = true;
    public boolean followSslRedirects = true;
    public okhttp3.Dns dns;

    @Override
    protected okhttp3.OkHttpClient.Builder toReal() {
        okhttp3.OkHttpClient.Builder real = super.toReal();
        // Retry is on only when all three flags are set, unlike OkHttp's single switch.
        real.retryOnConnectionFailure(f && retryOnConnectionFailure && retryOnFailure);
        real.followSslRedirects(followSslRedirects);
        if (dns != null) {
            real.dns(dns);
        }
        return real;
    }
}
