/*
 * Immutable value record of one feed fetch attempt: its id, success flag, HTTP code, domain count,
 * whether a key is needed, an optional error message and a time in milliseconds, with value-based
 * equality.
 */
package app.scan;

import app.renritec.task.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FeedSourceStatus {
    public final boolean needsKey;
    public final String id;
    public final boolean ok;
    public final int httpCode;
    public final int domains;
    public final String error;
    public final long timeMs;

    public FeedSourceStatus(String id, boolean ok, int httpCode, int domains, boolean needsKey, String error, long timeMs) {
        // id is the only reference field checked for null; error may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.ok = ok;
        this.httpCode = httpCode;
        this.domains = domains;
        this.needsKey = needsKey;
        this.error = error;
        this.timeMs = timeMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedSourceStatus)) {
            return false;
        }
        FeedSourceStatus that = (FeedSourceStatus) other;
        // All seven fields take part, timeMs included, so two otherwise identical statuses taken
        // at different times are unequal.
        return Intrinsics.areEqual(this.id, that.id) && this.ok == that.ok && this.httpCode == that.httpCode && this.domains == that.domains && this.needsKey == that.needsKey && Intrinsics.areEqual(this.error, that.error) && this.timeMs == that.timeMs;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running value with multiplier 31 through the MiscUtils
        // helpers; a null error contributes 0.
        int result = MiscUtils.mixBoolean(this.id.hashCode() * 31, 31, this.ok);
        result = MiscUtils.mixInt(this.httpCode, result, 31);
        result = MiscUtils.mixBoolean(MiscUtils.mixInt(this.domains, result, 31), 31, this.needsKey);
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        return Long.hashCode(this.timeMs) + result;
    }

    @Override
    public final String toString() {
        return "FeedSourceStatus(id=" + this.id + ", ok=" + this.ok + ", httpCode=" + this.httpCode + ", domains=" + this.domains + ", needsKey=" + this.needsKey + ", error=" + this.error + ", timeMs=" + this.timeMs + ")";
    }
}
