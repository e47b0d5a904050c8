package y5;

/** okhttp3.internal.platform.Platform under its obfuscated name: a = the platform, b(tm) = buildCertificateChainCleaner. */
public class n_2 {
    public static final n_2 a = new Platform();

    public final okhttp3.internal.platform.Platform real() {
        return okhttp3.internal.platform.Platform.Companion.get();
    }

    public final Object b(javax.net.ssl.X509TrustManager trustManager) {
        return real().buildCertificateChainCleaner(trustManager);
    }
}
