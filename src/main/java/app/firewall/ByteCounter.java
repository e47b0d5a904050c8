/*
 * OutputStream that only adds to count: one per single byte, b.length for whole arrays, and len
 * for ranged writes.
 */
package app.firewall;

import java.io.OutputStream;

// Discards everything written to it and only counts the bytes.
public final class ByteCounter extends OutputStream {
    public final int kind;
    /**
     * A long, so totals beyond Integer.MAX_VALUE bytes do not wrap. No method here resets it.
     */
    public long count;

    @Override
    public final void write(int b) {
        switch(kind) {
            case 0: {
                count++;
                break;
            }
            default: {
                count++;
            }
        }
    }

    @Override 
    public final void write(byte[] b) {
        switch(kind) {
            case 0: {
                count += b.length;
                break;
            }
            default: {
                count += b.length;
            }
        }
    }

    @Override 
    public final void write(byte[] b, int off, int len) {
        switch(kind) {
            case 0: {
                // Rejects off/len outside b. The off + len < 0 test catches int overflow, for
                // example off 10 with len Integer.MAX_VALUE.
                if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                count += len;
                break;
            }
            default: {
                if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                count += len;
            }
        }
    }

    public ByteCounter(int kind) {
        this.kind = kind;
    }
}
