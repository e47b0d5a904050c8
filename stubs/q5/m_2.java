package q5;

/** okhttp3.HttpUrl.Builder under its obfuscated name: c(base, input) = parse, a() = build. */
public class m_2 {
    private okhttp3.HttpUrl parsed;

    public final m_2 c(n_2 base, String input) {
        // the real parse throws IllegalArgumentException for input it cannot read
        this.parsed = base == null ? okhttp3.HttpUrl.get(input) : base.real.newBuilder(input).build();
        if (this.parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        return this;
    }

    public final HttpUrl a() {
        return new HttpUrl(parsed);
    }
}
