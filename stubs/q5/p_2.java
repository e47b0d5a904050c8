package q5;

/** okhttp3.MediaType under its obfuscated name. Wraps the real MediaType. */
public class p_2 {
    /** MediaType's type/subtype pattern (the static field R8 kept: read only to load the class). */
    public static final java.util.regex.Pattern c =
            java.util.regex.Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final okhttp3.MediaType real;

    public p_2(okhttp3.MediaType real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
