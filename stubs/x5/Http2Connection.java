package x5;

import java.io.IOException;

/**
 * okhttp3.internal.http2.Http2Connection under an invented name: a(connectionCode, streamCode,
 * cause) = close$okhttp, the ErrorCode arguments unboxed by R8 to ordinal + 1. Wraps the real
 * connection.
 */
public final class Http2Connection {
    public final okhttp3.internal.http2.Http2Connection real;

    public Http2Connection(okhttp3.internal.http2.Http2Connection real) {
        this.real = real;
    }

    public final void a(int connectionCode, int streamCode, IOException cause) {
        okhttp3.internal.http2.ErrorCode[] codes = okhttp3.internal.http2.ErrorCode.values();
        real.close$okhttp(codes[connectionCode - 1], codes[streamCode - 1], cause);
    }
}
