package q5;

/** okhttp3.OkHttpClient under its invented name (dispatcher); shares q5.r_2's body. */
public class HttpClient extends r_2 {
    public final X0.Dispatcher dispatcher;

    public HttpClient(q_2 builder) {
        super(builder);
        X0.Dispatcher given = builder instanceof HttpClientBuilder ? ((HttpClientBuilder) builder).dispatcher : null;
        this.dispatcher = given != null ? given : new X0.Dispatcher(dispatcher());
    }
}
