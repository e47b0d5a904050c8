package q5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * okhttp3.OkHttpClient.Builder under its obfuscated name. The settings the callers write are kept in
 * fields (c interceptors, f retryOnConnectionFailure, h followRedirects, k dns, m socketFactory,
 * n/o sslSocketFactory and its trust manager, s certificatePinner, t chain cleaner) and handed to a
 * real Builder when the client is made; b/d = connect/read timeout in seconds.
 */
public class q_2 {
    public final List c = new ArrayList();
    public boolean f = true;
    public boolean h = true;
    public Object k;
    public SocketFactory m;
    public SSLSocketFactory n;
    public X509TrustManager o;
    public e_2 s;
    public Object t;
    long connectSeconds = -1;
    long readSeconds = -1;
    long writeSeconds = -1;

    public final void b(long seconds) {
        connectSeconds = seconds;
    }

    public final void d(long seconds) {
        readSeconds = seconds;
    }

    /** The real builder with every setting made here. */
    protected okhttp3.OkHttpClient.Builder toReal() {
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder();
        for (Object interceptor : c) {
            real.addInterceptor((okhttp3.Interceptor) interceptor);
        }
        real.retryOnConnectionFailure(f);
        real.followRedirects(h);
        if (k instanceof okhttp3.Dns) {
            real.dns((okhttp3.Dns) k);
        }
        if (m != null) {
            real.socketFactory(m);
        }
        if (n != null) {
            real.sslSocketFactory(n, o);
        }
        if (s != null) {
            real.certificatePinner(s.real);
        }
        if (connectSeconds >= 0) {
            real.connectTimeout(connectSeconds, TimeUnit.SECONDS);
        }
        if (readSeconds >= 0) {
            real.readTimeout(readSeconds, TimeUnit.SECONDS);
        }
        if (writeSeconds >= 0) {
            real.writeTimeout(writeSeconds, TimeUnit.SECONDS);
        }
        return real;
    }
}
