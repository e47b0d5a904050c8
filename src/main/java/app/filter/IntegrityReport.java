/*
 * Records the result of one integrity check: signature status, whether the release build is
 * debuggable, whether a debugger is attached, the hooks found and the installer. The constructor
 * stamps each report with the current wall-clock time. Equality and hashing include that stamp
 * together with every other field.
 */
package app.filter;

import app.renritec.task.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

public final class IntegrityReport {
    public final long checkedAtMs;
    public final boolean debuggableRelease;
    public final boolean debuggerAttached;
    /**
     * Nullable; null hashes as 0 and compares equal only to another null.
     */
    public final Boolean signatureOk;
    /**
     * Nullable; null contributes 0 to the hash.
     */
    public final String installer;
    public final HashSet hooks;

    public IntegrityReport(Boolean signatureOk, boolean debuggableRelease, boolean debuggerAttached, HashSet hooks, String installer) {
        // The stamp is taken at construction, so two reports with identical findings built in
        // different milliseconds are not equal.
        long now = System.currentTimeMillis();
        this.signatureOk = signatureOk;
        this.debuggableRelease = debuggableRelease;
        this.debuggerAttached = debuggerAttached;
        this.hooks = hooks;
        this.installer = installer;
        this.checkedAtMs = now;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegrityReport)) {
            return false;
        }
        IntegrityReport otherReport = (IntegrityReport) other;
        if (!Intrinsics.areEqual(this.signatureOk, otherReport.signatureOk)) {
            return false;
        }
        if (this.debuggableRelease != otherReport.debuggableRelease) {
            return false;
        }
        if (this.debuggerAttached != otherReport.debuggerAttached) {
            return false;
        }
        // HashSet equality compares contents, so the same hooks in any order match.
        if (!Intrinsics.areEqual(this.hooks, otherReport.hooks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installer, otherReport.installer)) {
            return false;
        }
        if (this.checkedAtMs != otherReport.checkedAtMs) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Boolean bool = this.signatureOk;
        // hooks is dereferenced without a null check, so it must be non-null for hashCode to work.
        int hash = (this.hooks.hashCode() + MiscUtils.mixBoolean(MiscUtils.mixBoolean((bool == null ? 0 : bool.hashCode()) * 31, 31, this.debuggableRelease), 31, this.debuggerAttached)) * 31;
        String str = this.installer;
        return Long.hashCode(this.checkedAtMs) + ((hash + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IntegrityReport(signatureOk=" + this.signatureOk + ", debuggableRelease=" + this.debuggableRelease + ", debuggerAttached=" + this.debuggerAttached + ", hooks=" + this.hooks + ", installer=" + this.installer + ", checkedAtMs=" + this.checkedAtMs + ")";
    }
}
