/*
 * An immutable value pairing a posture score with its findings list, with equality, hashing and
 * text form all built from both fields.
 */
package app.scan;

import Y4.i;

import java.util.List;

public final class PostureReport {
    public final int score;
    public final List findings;

    public PostureReport(int score, List findings) {
        this.score = score;
        this.findings = findings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostureReport)) return false;
        PostureReport report = (PostureReport) other;
        if (this.score != report.score) return false;
        // The score is compared first as a cheap early exit, so the findings are compared only
        // when the scores match.
        return i.a(this.findings, report.findings);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier; for example, score 2 with an empty list (hash 1) gives
        // 2*31+1 = 63.
        return Integer.hashCode(this.score) * 31 + this.findings.hashCode();
    }

    @Override
    public final String toString() {
        return "DevicePostureReport(score=" + this.score + ", findings=" + this.findings + ")";
    }
}
