/*
 * Pairs one FindingReason with a required detail string as a value object, equal only when both
 * the reason and the detail match.
 */
package apk.scan;

import kotlin.jvm.internal.Intrinsics;

public final class LinkFinding {

    public final FindingReason reason;
    public final String detail;

    public LinkFinding(FindingReason reason, String detail) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkFinding)) {
            return false;
        }
        LinkFinding obj2 = (LinkFinding) obj;
        if (this.reason != obj2.reason) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, obj2.detail);
    }

    @Override
    public int hashCode() {
        // Both fields are null-checked in the constructor, so hashing can dereference them
        // directly. The reason's hash is multiplied by 31 before the detail hash is added.
        return this.detail.hashCode() + (this.reason.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "LinkFinding(reason=" + this.reason + ", detail=" + this.detail + ")";
    }
}
