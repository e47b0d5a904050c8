package q5;

/** okhttp3.HttpUrl.Builder under its invented name; shares q5.m_2's body. */
public class HttpUrlBuilder extends m_2 {
    public final HttpUrlBuilder parse(HttpUrl base, String input) {
        c(base, input);
        return this;
    }

    public final HttpUrl build() {
        return a();
    }
}
