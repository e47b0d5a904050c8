/*
 * Converts a frame into one byte array laid out as a full Y plane followed by interleaved chroma,
 * V before U. Three-plane input with format 35 is copied straight when its chroma buffers already
 * overlap, and row by row through copyPlaneRows otherwise. Input with format −1 is read as a
 * Bitmap and converted per pixel with integer coefficients. Any throwable leaves through rethrow
 * unwrapped.
 */
package app.firewall;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

public abstract class YuvConverter {
    public static ByteBuffer toYuvBuffer(z4.a_2 imageProxy) {
        try {
            int format = imageProxy.f;
            if (format != -1) {
                if (format == 17) {
                    m3.s_2.e(null);
                    throw null;
                }
                if (format != 35) {
                    if (format != 842094169) {
                        throw new o4.a_2(13, "Unsupported image format");
                    }
                    m3.s_2.e(null);
                    throw null;
                }
                Image.Plane[] planes = imageProxy.a();
                m3.s_2.e(planes);
                int width = imageProxy.c;
                int height = imageProxy.d;
                int frameSize = width * height;
                int quarterSize = frameSize / 4;
                // For width 4 and height 2, frameSize is 8 and quarterSize is 2, so the array
                // holds 12 bytes: 8 of Y and 4 of chroma.
                byte[] bArr = new byte[quarterSize + quarterSize + frameSize];
                ByteBuffer buffer = planes[1].getBuffer();
                ByteBuffer buffer2 = planes[2].getBuffer();
                // For the comparison, the second buffer's start moves one byte ahead and the first
                // buffer's end one byte back. Both are restored before any copy, so the check
                // leaves positions and limits unchanged.
                int position = buffer2.position();
                int limit = buffer.limit();
                buffer2.position(position + 1);
                buffer.limit(limit - 1);
                int remaining = buffer2.remaining();
                // chromaSize is half of frameSize, the combined V and U byte count. In the 4 × 2
                // example it is 4, so the overlap test needs exactly 2 remaining bytes after the
                // shift.
                int chromaSize = (frameSize + frameSize) / 4;
                // The V plane shifted by one byte equals the U plane when the chroma is already interleaved
                boolean interleaved = remaining == chromaSize - 2 && buffer2.compareTo(buffer) == 0;
                buffer2.position(position);
                buffer.limit(limit);
                if (interleaved) {
                    // In the overlapped case, Y is copied whole and one byte of the V buffer lands
                    // at frameSize. The U buffer supplies the remaining chromaSize − 1 bytes,
                    // giving V, U, V, U from frameSize on.
                    planes[0].getBuffer().get(bArr, 0, frameSize);
                    ByteBuffer buffer3 = planes[1].getBuffer();
                    planes[2].getBuffer().get(bArr, frameSize, 1);
                    buffer3.get(bArr, frameSize + 1, chromaSize - 1);
                } else {
                    // Otherwise Y fills the first frameSize bytes with step 1. U goes to odd
                    // offsets from frameSize + 1 and V to even offsets from frameSize, both with
                    // step 2.
                    copyPlaneRows(planes[0], width, height, bArr, 0, 1);
                    copyPlaneRows(planes[1], width, height, bArr, frameSize + 1, 2);
                    copyPlaneRows(planes[2], width, height, bArr, frameSize, 2);
                }
                return ByteBuffer.wrap(bArr);
            }
            Bitmap source = imageProxy.a;
            m3.s_2.e(source);
            // Hardware bitmaps are first copied to ARGB_8888, because getPixels cannot read a
            // hardware bitmap.
            Bitmap bitmap = source.getConfig() == Bitmap.Config.HARDWARE ? source.copy(Bitmap.Config.ARGB_8888, source.isMutable()) : source;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int uvIndex = width * height;
            int[] pixels = new int[uvIndex];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int halfHeight = (int) Math.ceil(height / 2.0);
            // Capacity is width × height for Y plus two bytes per 2 × 2 block, with odd sizes
            // rounded up; a 3 × 3 bitmap gets 9 + 2 × 2 × 2 = 17 bytes. uvIndex starts right after
            // the Y bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect((halfHeight + halfHeight) * (int) Math.ceil(width / 2.0) + uvIndex);
            int yIndex = 0;
            int pixelIndex = 0;
            for (int row = 0; row < height; row++) {
                int column = 0;
                while (column < width) {
                    int pixel = pixels[pixelIndex];
                    int blue = pixel & 0xff;
                    int nextYIndex = yIndex + 1;
                    int red = pixel >> 16 & 0xff;
                    int green = pixel >> 8 & 0xff;
                    // Absolute puts leave the buffer position at 0, so the returned buffer reads
                    // from its start. Y = ((66R + 129G + 25B + 128) >> 8) + 16, so white gives 235
                    // and black gives 16.
                    byteBuffer.put(yIndex, (byte) Math.min(255, (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16));
                    // Chroma is written once for each pixel on an even row whose running index is
                    // even, V first and then U, each offset by 128; for white both come out as
                    // 128.
                    if (row % 2 == 0 && pixelIndex % 2 == 0) {
                        int nextUvIndex = uvIndex + 1;
                        byteBuffer.put(uvIndex, (byte) Math.min(255, (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128));
                        uvIndex += 2;
                        byteBuffer.put(nextUvIndex, (byte) Math.min(255, (red * -38 - green * 74 + blue * 112 + 128 >> 8) + 128));
                    }
                    pixelIndex++;
                    column++;
                    yIndex = nextYIndex;
                }
            }
            return byteBuffer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void copyPlaneRows(Image.Plane plane, int width, int height, byte[] bArr, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        int limit = buffer.limit();
        // rows is ceil(limit / rowStride), so a last row shorter than the stride still counts. A 4
        // × 2 Y plane with rowStride 4 and limit 8 gives rows 2 and columns 4 / (2 / 2) = 4. A
        // chroma plane with limit 3 gives rows 1 and columns 4 / (2 / 1) = 2.
        int rows = (plane.getRowStride() + limit - 1) / plane.getRowStride();
        // An empty buffer gives rows 0 and copies nothing.
        if (rows != 0) {
            int columns = width / (height / rows);
            int rowStart = 0;
            for (int row = 0; row < rows; row++) {
                int position = rowStart;
                for (int column = 0; column < columns; column++) {
                    // Reads use absolute get, so the position stays at 0 after rewind. Samples
                    // advance by pixel stride within a row, and each row starts rowStride bytes
                    // after the previous one.
                    bArr[offset] = buffer.get(position);
                    offset += step;
                    position += plane.getPixelStride();
                }
                rowStart += plane.getRowStride();
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
