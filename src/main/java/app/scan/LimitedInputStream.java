/*
 * Wraps a stream so that at most limit bytes can be read through it; after that, it reports end of
 * stream.
 */
package app.scan;

import Y4.Intrinsics;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Counts only bytes actually returned; end-of-stream and zero-length reads add nothing.
     */
    public long bytesRead;
    public final long limit;

    public LimitedInputStream(final InputStream input, final long limit) {
        super(input);
        Intrinsics.checkNotNullParameter(input, "input");
        this.limit = limit;
    }

    @Override
    public final int read() throws IOException {
        if (this.bytesRead >= this.limit) {
            return -1;
        }
        final int read = super.read();
        if (read >= 0) {
            ++this.bytesRead;
        }
        return read;
    }

    @Override
    public final int read(final byte[] array, final int off, final int len) throws IOException {
        Intrinsics.checkNotNullParameter(array, "b");
        final long bytesRead = this.bytesRead;
        final long limit = this.limit;
        if (bytesRead >= limit) {
            return -1;
        }
        // The request is shrunk to what remains. With limit 131073, 131000 bytes already read and
        // len 8192, at most 73 bytes are asked for.
        final int read = super.read(array, off, (int)Math.min(len, limit - bytesRead));
        if (read > 0) {
            this.bytesRead += read;
        }
        return read;
    }
}
