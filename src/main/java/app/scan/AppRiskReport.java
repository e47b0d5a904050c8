/*
 * Immutable value record for one scanned app's risk: identity, numeric score, severity, reasons,
 * sideload flag and an optional stalkerware family name. Equality, hashing and toString all cover
 * the same seven fields, so two reports match only when every field does. ReportComparator id 1
 * sorts lists of these by riskScore.
 */
package app.scan;

import common.DataClassSupport;
import helpers.HashSupport;

import java.util.List;

public final class AppRiskReport {
    public final String packageName;
    public final String appName;
    public final int riskScore;
    public final Severity severity;
    /**
     * Raw list; hashCode folds in reasons.hashCode(), so changing its contents after the report is
     * placed in a hash-based collection changes its hash.
     */
    public final List reasons;
    public final boolean sideloaded;
    /**
     * May be null; hashCode turns null into 0 and toString still appends it.
     */
    public final String stalkerwareFamily;

    public AppRiskReport(String packageName, String appName, int riskScore, Severity severity, List reasons, boolean sideloaded, String stalkerwareFamily) {
        this.packageName = packageName;
        this.appName = appName;
        this.riskScore = riskScore;
        this.severity = severity;
        this.reasons = reasons;
        this.sideloaded = sideloaded;
        this.stalkerwareFamily = stalkerwareFamily;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRiskReport)) {
            return false;
        }
        AppRiskReport appRiskReport = (AppRiskReport) obj;
        return Y4.i.a(this.packageName, appRiskReport.packageName) && Y4.i.a(this.appName, appRiskReport.appName) && this.riskScore == appRiskReport.riskScore && this.severity == appRiskReport.severity && Y4.i.a(this.reasons, appRiskReport.reasons) && this.sideloaded == appRiskReport.sideloaded && Y4.i.a(this.stalkerwareFamily, appRiskReport.stalkerwareFamily);
    }

    public final int hashCode() {
        // Chains fields in declaration order with factor 31, seeded by packageName; packageName is
        // dereferenced directly, so it must not be null.
        int partial = HashSupport.hashInt(this.riskScore, DataClassSupport.hashString(this.packageName.hashCode() * 31, 31, this.appName), 31);
        // severity and reasons are dereferenced unguarded as well, leaving stalkerwareFamily as
        // the only field allowed to be null.
        int hash = HashSupport.hashBoolean((((this.severity.hashCode() + partial) * 31) + this.reasons.hashCode()) * 31, 31, this.sideloaded);
        String str = this.stalkerwareFamily;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppRiskReport(packageName=");
        sb.append(this.packageName);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", riskScore=");
        sb.append(this.riskScore);
        sb.append(", severity=");
        sb.append(this.severity);
        sb.append(", reasons=");
        sb.append(this.reasons);
        sb.append(", sideloaded=");
        sb.append(this.sideloaded);
        sb.append(", stalkerwareFamily=");
        return DataClassSupport.appendAndClose(sb, this.stalkerwareFamily, ")");
    }
}
