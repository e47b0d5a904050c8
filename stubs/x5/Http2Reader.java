package x5;

import java.io.IOException;

/**
 * okhttp3.internal.http2.Http2Reader under an invented name: nextFrame(requireSettings, handler),
 * close. Wraps the real reader; the handler is the real reader's Http2Reader.Handler.
 */
public final class Http2Reader implements java.io.Closeable {
    public final okhttp3.internal.http2.Http2Reader real;

    public Http2Reader(okhttp3.internal.http2.Http2Reader real) {
        this.real = real;
    }

    public final boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        return real.nextFrame(requireSettings, (okhttp3.internal.http2.Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
