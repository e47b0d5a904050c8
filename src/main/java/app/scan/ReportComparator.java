/*
 * Comparator whose ordering is fixed by an id at construction, so one class can sort RiskFlag,
 * AppRiskReport, Finding or PostureFinding lists; each id must be paired with its element type or
 * the casts throw.
 */
package app.scan;

import A3.K3_2;

import java.util.Comparator;

public final class ReportComparator implements Comparator {
    public final int comparatorId;

    public ReportComparator(int i) {
        this.comparatorId = i;
    }

    // Each id selects a sort order; all but id 3 sort descending by score.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.comparatorId) {
            case 0:
                return K3_2.a(((RiskFlag) obj2).score, ((RiskFlag) obj).score);
            case 1:
                return K3_2.a(((AppRiskReport) obj2).riskScore, ((AppRiskReport) obj).riskScore);
            case 2:
                // Same code as case 0.
                return K3_2.a(((RiskFlag) obj2).score, ((RiskFlag) obj).score);
            case 3:
                // Unlike the score cases, the first argument is passed first here, so severity
                // ordinals are ordered the opposite way.
                return K3_2.a(((Finding) obj).severity.ordinal(), ((Finding) obj2).severity.ordinal());
            default:
                return K3_2.a(((PostureFinding) obj2).issue.weight, ((PostureFinding) obj).issue.weight);
        }
    }
}
