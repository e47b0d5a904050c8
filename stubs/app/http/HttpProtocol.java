package app.http;

/**
 * okhttp3.Protocol under an invented name: defaultProtocol, the one protocol a client may be limited
 * to alone (http/1.1). Wraps the real enum constant; q5.HttpClientBuilder.protocols unwraps it.
 */
public final class HttpProtocol {
    public static final HttpProtocol defaultProtocol = new HttpProtocol(okhttp3.Protocol.HTTP_1_1);

    public final okhttp3.Protocol real;

    private HttpProtocol(okhttp3.Protocol real) {
        this.real = real;
    }
}
