package q5;

import java.io.InputStream;

/** okhttp3.ResponseBody under its obfuscated name: a() = byteStream, d() = contentLength. Wraps the real body. */
public class v_2 implements java.io.Closeable {
    public final okhttp3.ResponseBody real;

    public v_2(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public final InputStream a() {
        return real.byteStream();
    }

    public final long d() {
        return real.contentLength();
    }

    @Override
    public void close() {
        real.close();
    }
}
