/*
 * Startup loader (MainInitTask, after the threat feeds and the firewall rules): puts the stored
 * shield settings, the firewall mode and the DNS-over-HTTPS provider, into ShieldState, so the
 * first published stats show them before the service runs. Returns whether the shield is running
 * (RefreshStatusText shows it as "VPN active" or "inactive").
 */
package app.firewall;

import android.content.Context;

import app.filter.SettingsStore;
import app.scan.ShieldState;

public abstract class AppInitializer {
    public static final Boolean initialize(Context context) {
        Y4.i.e(context, "ctx");
        // While the service runs it owns these values (it may have lowered the mode for the
        // licence), so they are only seeded when it is not running.
        if (!ShieldState.running.get()) {
            ShieldState.dnsFilter = SettingsStore.getFirewallMode(context);
            ShieldState.dohProvider = SettingsStore.getDohProvider(context);
        }
        return Boolean.valueOf(ShieldState.running.get());
    }
}
