/*
 * Carries the outcome of ApkScanner.scan in five public final fields, with value-based equals,
 * hashCode and toString, so two scans of the same archive produce equal reports.
 */
package apk.scan;

import java.util.HashSet;
import java.util.List;

/**
 * Top-level result of [scan].
 */
public final class ApkReport {
    public final HashSet signals;
    /**
     * Highest entropy seen over dex and native library entries of at least 4096 bytes; stays 0.0
     * when none qualified.
     */
    public final double maxCodeEntropy;

    /**
     * Dex entries plus lib .so entries whose bytes scan actually read, bounded by its per-kind
     * entry and byte caps, not the archive's entry count.
     */
    public final int codeEntriesChecked;

    public final List packerLibraries;

    /**
     * Simple class name of the exception that stopped the first pass over the archive; null on
     * every other return.
     */
    public final String error;

    public ApkReport(HashSet signals, double maxCodeEntropy, int codeEntriesChecked, List packerLibraries, String error) {
        this.signals = signals;
        this.maxCodeEntropy = maxCodeEntropy;
        this.codeEntriesChecked = codeEntriesChecked;
        this.packerLibraries = packerLibraries;
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApkReport) {
                ApkReport apkReport = (ApkReport) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
                if (Y4.i.a(this.signals, apkReport.signals) && Double.compare(this.maxCodeEntropy, apkReport.maxCodeEntropy) == 0 && this.codeEntriesChecked == apkReport.codeEntriesChecked && Y4.i.a(this.packerLibraries, apkReport.packerLibraries) && Y4.i.a(this.error, apkReport.error)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (Double.hashCode(this.maxCodeEntropy) + this.signals.hashCode() * 31) * 31;
        int d = A.u_2.d(this.codeEntriesChecked, result, 31);
        int hash = (this.packerLibraries.hashCode() + d) * 31;
        String str = this.error;
        // A null error adds 0, matching equals treating two nulls as equal.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApkReport(signals=");
        sb.append(this.signals);
        sb.append(", maxCodeEntropy=");
        sb.append(this.maxCodeEntropy);
        sb.append(", codeEntriesChecked=");
        sb.append(this.codeEntriesChecked);
        sb.append(", packerLibraries=");
        sb.append(this.packerLibraries);
        sb.append(", error=");
        return Z.a_2.k(sb, this.error, ")");
    }
}
