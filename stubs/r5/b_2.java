package r5;

/** okhttp3.internal.Util under its obfuscated name: d(closeable) = closeQuietly. */
public final class b_2 {
    public static void d(java.io.Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
