package q5;

/** okhttp3.HttpUrl under its obfuscated name: d = host, i_2 = isHttps. Wraps the real HttpUrl. */
public class n_2 {
    public final okhttp3.HttpUrl real;
    public final String d;
    public final boolean i_2;

    public n_2(okhttp3.HttpUrl real) {
        this.real = real;
        this.d = real.host();
        this.i_2 = real.isHttps();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
