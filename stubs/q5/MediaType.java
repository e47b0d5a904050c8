package q5;

import java.util.regex.Pattern;

/** okhttp3.MediaType under its invented name; shares q5.p_2's body. */
public class MediaType extends p_2 {
    public static final Pattern PATTERN = c;

    public MediaType(okhttp3.MediaType real) {
        super(real);
    }
}
