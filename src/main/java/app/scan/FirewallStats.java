/*
 * Immutable snapshot of firewall counters and status, compared and hashed field by field. The
 * constructor rejects null for the provider, the recent-blocked list, the guard level, the
 * firewall mode and the transport, while alwaysOn and lockdown are nullable Booleans. equals
 * compares the enum fields by identity, the list and the Booleans through Intrinsics.a, and the
 * primitives with ==. hashCode folds every field in with multiplier 31, so equal snapshots always
 * hash alike, and toString lists every field by name.
 */
package app.scan;

import app.renritec.task.MiscUtils;
import app.filter.DnsServer;
import apk.scan.FirewallMode;
import apk.scan.NetworkType;
import Y4.Intrinsics;

import java.util.List;

public final class FirewallStats {
    public final boolean isRunning;
    public final int blockedCount;
    public final int blocklistSize;
    public final int cacheHits;
    public final int floodDropped;
    public final int upstreamFailures;
    public final int blockedAppsCount;
    public final int bypassAppsCount;
    public final DnsServer activeProvider;
    /**
     * Compared with Intrinsics.a in equals and hashed through its own hashCode, so both the order
     * and the content of the elements affect the result.
     */
    public final List recentBlocked;
    /**
     * Boxed and nullable, unlike the other flags; equals, hashCode and toString all accept null,
     * which hashes as 0.
     */
    public final Boolean alwaysOn;
    public final Boolean lockdown;
    public final int bypassBlocked;
    public final GuardLevel bypassGuard;
    public final FirewallMode firewallMode;
    public final NetworkType activeTransport;
    public final boolean fullFirewallActive;
    public final boolean failSafeFallback;
    public final boolean panicLock;

    /**
     * Takes nineteen values in declaration order. Callers must pass non-null for the five
     * reference fields checked below, or Intrinsics.e fails.
     */
    public FirewallStats(boolean isRunning, int blockedCount, int blocklistSize, int cacheHits, int floodDropped, int upstreamFailures, int blockedAppsCount, int bypassAppsCount, DnsServer activeProvider, List recentBlocked, Boolean alwaysOn, Boolean lockdown, int bypassBlocked, GuardLevel bypassGuard, FirewallMode firewallMode, NetworkType activeTransport, boolean fullFirewallActive, boolean failSafeFallback, boolean panicLock) {
        Intrinsics.e(activeProvider, "activeProvider");
        Intrinsics.e(recentBlocked, "recentBlocked");
        Intrinsics.e(bypassGuard, "bypassGuard");
        Intrinsics.e(firewallMode, "firewallMode");
        Intrinsics.e(activeTransport, "activeTransport");
        this.isRunning = isRunning;
        this.blockedCount = blockedCount;
        this.blocklistSize = blocklistSize;
        this.cacheHits = cacheHits;
        this.floodDropped = floodDropped;
        this.upstreamFailures = upstreamFailures;
        this.blockedAppsCount = blockedAppsCount;
        this.bypassAppsCount = bypassAppsCount;
        this.activeProvider = activeProvider;
        this.recentBlocked = recentBlocked;
        this.alwaysOn = alwaysOn;
        this.lockdown = lockdown;
        this.bypassBlocked = bypassBlocked;
        this.bypassGuard = bypassGuard;
        this.firewallMode = firewallMode;
        this.activeTransport = activeTransport;
        this.fullFirewallActive = fullFirewallActive;
        this.failSafeFallback = failSafeFallback;
        this.panicLock = panicLock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirewallStats)) {
            return false;
        }
        FirewallStats firewallStats = (FirewallStats) other;
        // Nothing is derived or skipped: all nineteen fields must match for two snapshots to be
        // equal.
        return this.isRunning == firewallStats.isRunning && this.blockedCount == firewallStats.blockedCount && this.blocklistSize == firewallStats.blocklistSize && this.cacheHits == firewallStats.cacheHits && this.floodDropped == firewallStats.floodDropped && this.upstreamFailures == firewallStats.upstreamFailures && this.blockedAppsCount == firewallStats.blockedAppsCount && this.bypassAppsCount == firewallStats.bypassAppsCount && this.activeProvider == firewallStats.activeProvider && Intrinsics.a(this.recentBlocked, firewallStats.recentBlocked) && Intrinsics.a(this.alwaysOn, firewallStats.alwaysOn) && Intrinsics.a(this.lockdown, firewallStats.lockdown) && this.bypassBlocked == firewallStats.bypassBlocked && this.bypassGuard == firewallStats.bypassGuard && this.firewallMode == firewallStats.firewallMode && this.activeTransport == firewallStats.activeTransport && this.fullFirewallActive == firewallStats.fullFirewallActive && this.failSafeFallback == firewallStats.failSafeFallback && this.panicLock == firewallStats.panicLock;
    }

    @Override
    public final int hashCode() {
        // Starts from isRunning and folds each count in order through MiscUtils.hashInt with 31,
        // then adds the provider and the recent list. Each field's place in the chain affects the
        // result, so reordering these calls changes every hash.
        int countsHash = (this.recentBlocked.hashCode() + ((this.activeProvider.hashCode() + MiscUtils.hashInt(this.bypassAppsCount, MiscUtils.hashInt(this.blockedAppsCount, MiscUtils.hashInt(this.upstreamFailures, MiscUtils.hashInt(this.floodDropped, MiscUtils.hashInt(this.cacheHits, MiscUtils.hashInt(this.blocklistSize, MiscUtils.hashInt(this.blockedCount, Boolean.hashCode(this.isRunning) * 31, 31), 31), 31), 31), 31), 31), 31)) * 31)) * 31;
        Boolean alwaysOn = this.alwaysOn;
        int alwaysOnHash = (countsHash + (alwaysOn == null ? 0 : alwaysOn.hashCode())) * 31;
        Boolean lockdown = this.lockdown;
        // A null lockdown adds 0, as a null alwaysOn does above, before bypassBlocked, the guard
        // level, the firewall mode and the transport are folded in.
        int modesHash = (this.activeTransport.hashCode() + ((this.firewallMode.hashCode() + ((this.bypassGuard.hashCode() + MiscUtils.hashInt(this.bypassBlocked, (alwaysOnHash + (lockdown != null ? lockdown.hashCode() : 0)) * 31, 31)) * 31)) * 31)) * 31;
        // The last three booleans finish the chain, with panicLock added unmultiplied as the final
        // term.
        return Boolean.hashCode(this.panicLock) + MiscUtils.hashBoolean(MiscUtils.hashBoolean(modesHash, 31, this.fullFirewallActive), 31, this.failSafeFallback);
    }

    @Override
    public final String toString() {
        return "FirewallStats(isRunning=" + this.isRunning + ", blockedCount=" + this.blockedCount + ", blocklistSize=" + this.blocklistSize + ", cacheHits=" + this.cacheHits + ", floodDropped=" + this.floodDropped + ", upstreamFailures=" + this.upstreamFailures + ", blockedAppsCount=" + this.blockedAppsCount + ", bypassAppsCount=" + this.bypassAppsCount + ", activeProvider=" + this.activeProvider + ", recentBlocked=" + this.recentBlocked + ", alwaysOn=" + this.alwaysOn + ", lockdown=" + this.lockdown + ", bypassBlocked=" + this.bypassBlocked + ", bypassGuard=" + this.bypassGuard + ", firewallMode=" + this.firewallMode + ", activeTransport=" + this.activeTransport + ", fullFirewallActive=" + this.fullFirewallActive + ", failSafeFallback=" + this.failSafeFallback + ", panicLock=" + this.panicLock + ")";
    }
}
