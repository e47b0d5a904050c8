/*
 * Adds or removes one app's package in the firewall bypass set, saves the set, and re-applies
 * firewall rules for the current network. It then updates the screen state and notifies the
 * running service. The set change, the save and the rule application all run while holding the
 * FirewallRules lock, so they are serialised with any other code that locks that object.
 */
package app.ui.screens;

import app.firewall.VpnServiceController;
import app.scan.AppRiskReport;
import app.scan.FirewallRules;
import apk.scan.NetworkType;

import android.content.Context;
import android.content.SharedPreferences;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class BypassPackageToggle implements X4.Function0 {
    public final s0.MutableState $bypassState;
    public final Context $context;
    public final AppRiskReport $entry;
    public final boolean $enable;

    public BypassPackageToggle(Context context, AppRiskReport appRiskReport, boolean z, s0.MutableState mutableState) {
        this.$context = context;
        this.$entry = appRiskReport;
        this.$enable = z;
        this.$bypassState = mutableState;
    }

    @Override
    public final Object invoke() {
        FirewallRules firewallRules = FirewallRules.INSTANCE;
        Context context = this.$context;
        String packageName = this.$entry.packageName;
        boolean enable = this.$enable;
        synchronized (firewallRules) {
            // The set is rebuilt with b when enabling and with e otherwise, and the result is
            // assigned back to the static field.
            FirewallRules.bypassPackages = !enable ? L4.B_2.e(FirewallRules.bypassPackages, packageName) : L4.B_2.b(FirewallRules.bypassPackages, packageName);
            Set bypassPackages = FirewallRules.bypassPackages;
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
            // A new HashSet copy is saved under bypass_packages in the app's shared preferences,
            // so the stored set is a separate object from the one kept in FirewallRules.
            sharedPreferences.edit().putStringSet("bypass_packages", new HashSet<String>((Collection) bypassPackages)).apply();
            // Re-apply the rules for the current network with the new bypass list.
            K4.g_2 networkState = FirewallRules.currentState(context);
            firewallRules.applyRules(context, (NetworkType) networkState.first, (Boolean) networkState.second);
        }
        // This runs after the lock is released. The UI state therefore receives whatever set the
        // static field holds at this moment.
        this.$bypassState.setValue(FirewallRules.bypassPackages);
        Set serviceSet = DnsVpnFirewallService.stateSet;
        VpnServiceController.restartVpnIfEnabled(this.$context);
        return K4.Unit.INSTANCE;
    }
}
