package D5;

/** okio.ByteString under its obfuscated name: c() = size, f(i) = getByte. Is the real ByteString. */
public class j extends okio.ByteString {
    public j(byte[] data) {
        super(data);
    }

    public final int c() {
        return size();
    }

    public final byte f(int pos) {
        return getByte(pos);
    }
}
