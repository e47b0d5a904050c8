/*
 * Holds an AppRiskReport together with the APK's SHA-256 text and a list of certificate SHA-256
 * values, and compares instances field by field in that order.
 */
package app.scan;

import java.util.List;

public final class ScanResult {
    public final AppRiskReport report;
    public final String apkSha256;
    public final List certSha256;

    public ScanResult(AppRiskReport report, String apkSha256, List certSha256) {
        this.report = report;
        this.apkSha256 = apkSha256;
        this.certSha256 = certSha256;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanResult)) {
            return false;
        }
        ScanResult scanResult = (ScanResult) other;
        if (!Y4.Intrinsics.areEqual(this.report, scanResult.report)) {
            return false;
        }
        if (!Y4.Intrinsics.areEqual(this.apkSha256, scanResult.apkSha256)) {
            return false;
        }
        if (!Y4.Intrinsics.areEqual(this.certSha256, scanResult.certSha256)) {
            return false;
        }
        return true;
    }

    /**
     * Combines report, apkSha256 and certSha256 in that order with a multiplier of 31. A null
     * apkSha256 counts as 0, while report and certSha256 must be non-null here.
     */
    public final int hashCode() {
        int result = this.report.hashCode() * 31;
        String str = this.apkSha256;
        return this.certSha256.hashCode() + ((result + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "Result(report=" + this.report + ", apkSha256=" + this.apkSha256 + ", certSha256=" + this.certSha256 + ")";
    }
}
