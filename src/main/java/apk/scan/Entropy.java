/*
 * Shannon entropy of a byte array in bits per byte: 0 for empty or one-valued data, 8 when all 256
 * values are equally frequent.
 */
package apk.scan;

public final class Entropy {
    private Entropy() {
    }

    public static double of(byte[] data) {
        int length = data.length;
        if (length == 0) {
            return 0.0d;
        }
        int[] counts = new int[256];
        for (byte b : data) {
            // Masking turns signed bytes into indexes 0..255.
            counts[b & 255]++;
        }
        double entropy = 0.0d;
        for (int count : counts) {
            if (count != 0) {
                double p = (double) count / length;
                entropy -= p * (Math.log(p) / Math.log(2.0d));
            }
        }
        return entropy;
    }
}
