/*
 * The settings panel's reads of its state holders, one per holder: each returns the held value
 * cast to the type that holder carries (a Boolean switch, a String field, the firewall mode or the
 * DNS-over-HTTPS provider).
 */
package widgets;

import apk.scan.FirewallMode;
import app.filter.DnsServer;

import runtime.MutableValue;

/**
 * Each reader is a bare cast of MutableValue.getValue(), so the caller must pass the holder that
 * carries the matching type; a holder of another type fails with ClassCastException at the cast.
 */
public final class StateReads {
    private StateReads() {
    }

    /**
     * Casts to Boolean and then unboxes, so a holder whose value is null throws
     * NullPointerException instead of reading as false. Every boolean reader below goes through
     * this one, so they behave the same and only the name tells which switch the caller means.
     */
    private static boolean flag(MutableValue state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Unlike flag, a null value passes through as null, so callers that use the result as text
     * must allow for that.
     */
    private static String text(MutableValue state) {
        return (String) state.getValue();
    }

    /**
     * Returns the held enum as is, under the same cast rule; a null value comes back as null.
     */
    public static FirewallMode readMode(MutableValue state) {
        return (FirewallMode) state.getValue();
    }

    public static DnsServer readSelectedProfile(MutableValue state) {
        return (DnsServer) state.getValue();
    }

    public static boolean readDnsShield(MutableValue state) {
        return flag(state);
    }

    public static boolean readAdBlock(MutableValue state) {
        return flag(state);
    }

    public static boolean readTrackerBlock(MutableValue state) {
        return flag(state);
    }

    public static boolean readDnsOverHttps(MutableValue state) {
        return flag(state);
    }

    public static boolean readDnsOverTls(MutableValue state) {
        return flag(state);
    }

    public static boolean readBlockList(MutableValue state) {
        return flag(state);
    }

    public static boolean readAllowList(MutableValue state) {
        return flag(state);
    }

    public static boolean readBlockLocal(MutableValue state) {
        return flag(state);
    }

    public static boolean readLogging(MutableValue state) {
        return flag(state);
    }

    public static boolean readPrivateDns(MutableValue state) {
        return flag(state);
    }

    public static boolean readSummary(MutableValue state) {
        return flag(state);
    }

    public static boolean readIpv6(MutableValue state) {
        return flag(state);
    }

    public static boolean readCache(MutableValue state) {
        return flag(state);
    }

    public static boolean readCustomDns(MutableValue state) {
        return flag(state);
    }

    public static boolean readValidation(MutableValue state) {
        return flag(state);
    }

    /**
     * The string readers delegate to text, so they keep its null pass-through.
     */
    public static String readSearchQuery(MutableValue state) {
        return text(state);
    }

    public static String readResolver(MutableValue state) {
        return text(state);
    }

    public static String readDnsServers(MutableValue state) {
        return text(state);
    }

    public static String readDnsUpstream(MutableValue state) {
        return text(state);
    }

    public static String readLogLevel(MutableValue state) {
        return text(state);
    }
}
