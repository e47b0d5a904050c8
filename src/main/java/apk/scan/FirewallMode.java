/*
 * How the VPN filters traffic: DNS_SHIELD answers and filters DNS only; UNIFIED_FULL runs the
 * full user-space firewall. prefValue is the value stored under "firewall_mode".
 */
package apk.scan;

public enum FirewallMode {
    DNS_SHIELD("dns_shield"),
    UNIFIED_FULL("unified_full");

    public static final Companion Companion = new Companion();

    public final String prefValue;

    FirewallMode(String prefValue) {
        this.prefValue = prefValue;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
