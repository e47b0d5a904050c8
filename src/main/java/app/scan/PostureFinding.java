/*
 * Immutable value that pairs a posture issue with a free-text detail. Equality needs the same
 * issue constant and equal detail strings. hashCode is 31 times the issue hash plus the detail
 * hash, so equal findings hash alike and collapse into one entry in hash sets.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

public final class PostureFinding {
    public final String detail;
    public final PostureIssue issue;

    public PostureFinding(PostureIssue postureIssue, String str) {
        this.issue = postureIssue;
        this.detail = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostureFinding)) {
            return false;
        }
        PostureFinding postureFinding = (PostureFinding) obj;
        if (this.issue != postureFinding.issue) {
            return false;
        }
        if (Intrinsics.areEqual(this.detail, postureFinding.detail)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode() + (this.issue.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PostureFinding(issue=" + this.issue + ", detail=" + this.detail + ")";
    }
}
