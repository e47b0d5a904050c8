/*
 * Holds one behavior alert (kind, app uid, destination IP and detail text) as an immutable value
 * with equality over all four fields. ValueMapper variant 0 builds it from fields 0 to 3 of a
 * pipe-separated line.
 */
package app.filter;

import app.renritec.task.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

import support.FieldRegistry;

public final class BehaviorAlertEvent {
    public final int kind;
    public final String dstIp;
    public final String detail;
    public final int uid;

    /**
     * The parameter order (kind, uid, dstIp, detail) differs from the field order; a null dstIp or
     * detail throws at once.
     */
    public BehaviorAlertEvent(int kind, int uid, String dstIp, String detail) {
        Intrinsics.checkNotNullParameter(dstIp, "dstIp");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.kind = kind;
        this.uid = uid;
        this.dstIp = dstIp;
        this.detail = detail;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BehaviorAlertEvent)) {
            return false;
        }
        BehaviorAlertEvent otherEvent = (BehaviorAlertEvent) other;
        if (this.kind != otherEvent.kind) {
            return false;
        }
        if (this.uid != otherEvent.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dstIp, otherEvent.dstIp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, otherEvent.detail)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = Integer.hashCode(this.kind) * 31;
        // All four fields feed the hash, matching equals, so equal events hash alike and work as
        // keys in sets and maps.
        return this.detail.hashCode() + FieldRegistry.mixString(MiscUtils.mixInt(this.uid, hash, 31), 31, this.dstIp);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BehaviorAlertEvent(kind=" + this.kind + ", uid=" + this.uid + ", dstIp=" + this.dstIp + ", detail=" + this.detail + ")";
    }
}
