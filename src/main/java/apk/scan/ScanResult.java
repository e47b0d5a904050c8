/*
 * Holds one scan outcome as an immutable value: a set of new hosts, an alert flag, a baseline set
 * and an int maxAlive. Equality, hashing and text output are all built from these four fields.
 */
package apk.scan;

import app.renritec.task.MiscUtils;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResult {

    public final Set newHosts;
    public final boolean alert;
    public final Set baseline;
    public final int maxAlive;

    public ScanResult(Set newHosts, boolean alert, Set baseline, int maxAlive) {
        this.newHosts = newHosts;
        this.alert = alert;
        this.baseline = baseline;
        this.maxAlive = maxAlive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScanResult)) return false;
        
        ScanResult otherScanResult = (ScanResult) other;
        if (!Intrinsics.areEqual(this.newHosts, otherScanResult.newHosts)) return false;
        if (this.alert != otherScanResult.alert) return false;
        if (!Intrinsics.areEqual(this.baseline, otherScanResult.baseline)) return false;
        return this.maxAlive == otherScanResult.maxAlive;
    }

    @Override
    public int hashCode() {
        // newHosts and baseline are dereferenced directly, so hashCode throws NullPointerException
        // if either was constructed as null, even though equals tolerates null through
        // Intrinsics.areEqual.
        int hash = newHosts.hashCode();
        int hash1 = MiscUtils.hashWithFlag(hash * 31, 31, alert);
        int hashCode = baseline.hashCode();
        return ((hashCode + hash1) * 31) + Integer.hashCode(maxAlive);
    }

    @Override
    public String toString() {
        return (((("Result(newHosts=" + this.newHosts + ", alert=" + this.alert) + ", baseline=" + this.baseline) + ", maxAlive=" + this.maxAlive) + ")");
    }
}
