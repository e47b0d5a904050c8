package q5;

/** okhttp3.Response under its invented name (body, code); shares q5.u_2's body. */
public class HttpResponse extends u_2 {
    public final ResponseBody body;
    public final int code;

    public HttpResponse(okhttp3.Response real) {
        super(real);
        this.body = (ResponseBody) m;
        this.code = j;
    }

    public final boolean isSuccessful() {
        return d();
    }

    public static String header(String name, u_2 response) {
        return a(name, response);
    }
}
