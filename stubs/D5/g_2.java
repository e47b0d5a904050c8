package D5;

/**
 * okio.Buffer under its obfuscated name: I(int) = writeInt, C(source) = writeAll, h = size (kept
 * equal to the real buffer's size after every write). Wraps the real buffer.
 */
public final class g_2 {
    public final okio.Buffer real = new okio.Buffer();
    public long h;

    public final g_2 I(int value) {
        real.writeInt(value);
        h = real.size();
        return this;
    }

    public final long C(g_2 source) {
        long written;
        try {
            written = real.writeAll(source.real);
        } catch (java.io.IOException e) {
            // a buffer read from a buffer does no I/O
            throw new java.io.UncheckedIOException(e);
        }
        h = real.size();
        source.h = source.real.size();
        return written;
    }
}
