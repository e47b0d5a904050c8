package q5;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** okhttp3.OkHttpClient.Builder under its invented name; shares q5.q_2's body. */
public class HttpClientBuilder extends q_2 {
    public int pingIntervalMillis;
    public boolean retryOnConnectionFailure = true;
    public boolean followRedirects = true;
    public X0.Dispatcher dispatcher;
    private List protocols;

    public final void connectTimeout(long seconds) {
        b(seconds);
    }

    public final void readTimeout(long seconds) {
        d(seconds);
    }

    public final void writeTimeout(long seconds) {
        writeSeconds = seconds;
    }

    @SuppressWarnings("unchecked")
    public final void protocols(List protocols) {
        // The list is only stored here, unlike OkHttp's Builder.protocols, which rejects a bad
        // list at once; the check runs only when toReal hands the list over.
        this.protocols = protocols;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected okhttp3.OkHttpClient.Builder toReal() {
        okhttp3.OkHttpClient.Builder real = super.toReal();
        real.pingInterval(pingIntervalMillis, TimeUnit.MILLISECONDS);
        real.retryOnConnectionFailure(f && retryOnConnectionFailure);
        real.followRedirects(h && followRedirects);
        if (protocols != null) {
            List<okhttp3.Protocol> realProtocols = new java.util.ArrayList<>();
            for (Object protocol : protocols) {
                realProtocols.add(protocol instanceof app.http.HttpProtocol ? ((app.http.HttpProtocol) protocol).real : (okhttp3.Protocol) protocol);
            }
            real.protocols(realProtocols);
        }
        if (dispatcher != null) {
            real.dispatcher(dispatcher.real);
        }
        return real;
    }
}
