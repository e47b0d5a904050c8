/*
 * Applies one app's block choice and then makes the UI and the VPN service reflect it.
 * FirewallRules.setBlocked records the choice for data.packageName. Three UI states are then reset
 * from FirewallRules' static collections, and the VPN service is notified. A localized
 * confirmation goes to the main activity's unlockState. VpnToggleHandler builds this action and
 * either runs it at once or runs it after biometric authentication.
 */
package app.ui.screens;

import app.firewall.VpnServiceController;
import app.scan.AppRiskReport;
import app.scan.FirewallRules;

import android.content.Context;

import com.drasadex.renritec.R;
import com.drasadex.renritec.security.DnsVpnFirewallService;
import com.drasadex.renritec.ui.MainActivity;

import java.util.Set;

public final class VpnStartAction implements X4.a_2 {
    public final Context context;
    public final AppRiskReport data;
    /**
     * Holds the toggle value. It is passed as the flag to setBlocked and also picks the
     * firewallEnabled or firewallDisabled message.
     */
    public final boolean extra;
    public final ActivityHolder host;
    public final s0.V_2 signatureState;
    public final s0.V_2 versionState;
    public final s0.V_2 widthState;

    public VpnStartAction(Context context, AppRiskReport data, boolean enabled, ActivityHolder host, s0.V_2 versionState, s0.V_2 signatureState, s0.V_2 widthState) {
        this.context = context;
        this.data = data;
        this.extra = enabled;
        this.host = host;
        this.versionState = versionState;
        this.signatureState = signatureState;
        this.widthState = widthState;
    }

    @Override
    public final Object a() {
        // The rule is written first because the three states below take FirewallRules' static
        // fields as they stand after this call returns.
        FirewallRules.INSTANCE.setBlocked(this.context, this.data.packageName, this.extra);

        this.versionState.setValue(FirewallRules.blockedPackages);
        this.signatureState.setValue(FirewallRules.ruleMap);
        this.widthState.setValue(FirewallRules.bypassPackages);
        Set mutableSet = DnsVpnFirewallService.activePackages;

        // The service is notified only after the states are updated, so the UI and the service are
        // told in a fixed order.
        VpnServiceController.notifyVpnService();
        ActivityHolder host = this.host;
        int msgId = this.extra ? R.string.firewallEnabled : R.string.firewallDisabled;
        String string = this.context.getString(msgId);
        Y4.i.d(string, "getString(...)");

        ((MainActivity) host).unlockState.setValue(string);
        return K4.n_2.a;
    }
}
