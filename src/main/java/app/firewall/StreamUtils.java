/*
 * Reads a stream to its end into memory. readAllBytes sizes a buffer and fills it through
 * copyStream, and neither method closes the input.
 */
package app.firewall;

import app.scan.LimitedInputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamUtils {
    public static void copyStream(InputStream input, ByteArrayOutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        // The loop stops only when read returns a negative count; a read of zero bytes simply
        // loops again.
        for (int bytesRead = input.read(buffer); bytesRead >= 0; bytesRead = input.read(buffer)) {
            output.write(buffer, 0, bytesRead);
        }
    }

    public static final byte[] readAllBytes(LimitedInputStream limitedInputStream) throws IOException {
        // The buffer starts at the larger of 8192 and available(), so a small available() never
        // drops below one chunk.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, limitedInputStream.available()));
        copyStream(limitedInputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }
}
