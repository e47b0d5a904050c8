package q5;

/**
 * okhttp3.Response under its obfuscated name: d() = isSuccessful, j = code, g = request, m = body,
 * a(name, response) = header(name). Wraps the real Response.
 */
public class u_2 implements java.io.Closeable {
    public final okhttp3.Response real;
    public final t.S_2 g;
    public final int j;
    public final v_2 m;

    public u_2(okhttp3.Response real) {
        this.real = real;
        this.g = new t.HttpRequest(real.request());
        this.j = real.code();
        this.m = real.body() == null ? null : new ResponseBody(real.body());
    }

    public final boolean d() {
        return real.isSuccessful();
    }

    public static String a(String name, u_2 response) {
        return response.real.header(name);
    }

    @Override
    public void close() {
        real.close();
    }
}
