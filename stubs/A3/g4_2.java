package A3;

import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

/** kotlin.io.ByteStreamsKt under its shrunk name. */
public class g4_2 {
    protected g4_2() {
    }

    /** readBytes(stream) */
    public static byte[] b(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }

    public static byte[] readBytes(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }
}
