/*
 * Holds an entry count, mean and maximum entropy and a histogram; the constructor stores the given
 * map itself, so caller changes show through.
 */
package apk.scan;

import java.util.HashMap;

public final class ScanStats {
    public final int entryCount;
    public final double meanEntropy;

    public final double maxEntropy;


    public final HashMap entropyHistogram;

    public ScanStats(int entryCount, double meanEntropy, double maxEntropy, HashMap entropyHistogram) {
        this.entryCount = entryCount;
        this.meanEntropy = meanEntropy;
        this.maxEntropy = maxEntropy;
        this.entropyHistogram = entropyHistogram;
    }
}
