package y5;

/** okhttp3.internal.platform.Platform under its invented name (INSTANCE, callStackTrace); shares y5.n_2's body. */
public class Platform extends n_2 {
    public static final Platform INSTANCE = (Platform) n_2.a;

    public final Object callStackTrace() {
        return real().getStackTraceForCloseable("response.body().close()");
    }
}
