package q5;

import java.io.InputStream;

/** okhttp3.ResponseBody under its invented name; shares q5.v_2's body. */
public class ResponseBody extends v_2 {
    public ResponseBody(okhttp3.ResponseBody real) {
        super(real);
    }

    public final InputStream byteStream() {
        return a();
    }
}
