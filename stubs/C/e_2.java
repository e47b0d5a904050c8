package C;

/**
 * okhttp3.Request.Builder under its obfuscated name (R8 merged it with other builders; the int
 * argument is the kind tag, 8 for this one): K = url, x = header, p = get, z = method, h = build.
 */
public class e_2 {
    public final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

    public e_2(int kind) {
    }

    public final void K(String url) {
        real.url(url);
    }

    public final void x(String name, String value) {
        real.header(name, value);
    }

    public final void p() {
        real.get();
    }

    public final void z(String method, C0.RequestBody body) {
        real.method(method, body == null ? null : body.real);
    }

    public final t.HttpRequest h() {
        return new t.HttpRequest(real.build());
    }
}
