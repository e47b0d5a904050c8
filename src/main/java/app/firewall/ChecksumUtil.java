/*
 * Computes a ones-complement checksum in two steps: sumBytesAsShorts adds 16-bit words into a
 * long, and onesComplementFold reduces that sum. Several sums can be added before one fold.
 */
package app.firewall;

public abstract class ChecksumUtil {
    // Sums the bytes as big-endian 16-bit words; an odd last byte counts as the high byte.
    public static long sumBytesAsShorts(byte[] bArr, int i, int i2) {
        int i3;
        int i4 = i + i2;
        int i5 = i;
        long j = 0;
        while (true) {
            i3 = i5 + 1;
            if (i3 >= i4) {
                break;
            }
            // Bytes 01 02 03 give 0x0102 plus 0x0300, a sum of 0x0402.
            j += ((bArr[i5] & 0xff) << 8) | (bArr[i3] & 0xff);
            i5 += 2;
        }
        if (i5 < i4) {
            j += (bArr[i5] & 0xff) << 8;
        }
        return j;
    }

    // Folds the carries into 16 bits and returns the one's complement.
    public static int onesComplementFold(long j) {
        long j2 = j;
        while (true) {
            long j3 = j2 >>> 16;
            if (j3 == 0) {
                return (int) (~j2 & 65535);
            }
            // Folding 0x1FFFF gives 0x10000, then 0x1, so the method returns 0xFFFE.
            j2 = j3 + (j2 & 65535);
        }
    }
}
