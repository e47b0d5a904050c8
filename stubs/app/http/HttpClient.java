package app.http;

/** okhttp3.OkHttpClient under a second invented name; shares q5.r_2's body. */
public class HttpClient extends q5.HttpClient {
    public HttpClient(q5.q_2 builder) {
        super(builder);
    }
}
