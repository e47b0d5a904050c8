/*
 * One of an app card's three rule chips, by which: 0 blocks the app on Wi-Fi, 1 on mobile data, 2
 * while the screen is off. A tap flips that part of the app's rule and stores the rule (an app
 * with no block left loses its rule), then republishes the firewall's blocked set, rule map and
 * bypass set into the card states and tells the running shield.
 */
package app.ui.screens;

import android.content.Context;

import apk.scan.AppFirewallRule;

import app.firewall.VpnServiceController;
import app.scan.AppRiskReport;
import app.scan.FirewallRules;

public final class ItemActionCallback implements X4.a_2 {
    public final AppFirewallRule rule;
    public final Context context;
    public final ActivityHost host;
    public final AppRiskReport report;
    public final s0.V_2 blockedState;
    public final s0.V_2 rulesState;
    public final s0.V_2 bypassState;
    public final int which;

    public ItemActionCallback(AppFirewallRule rule, Context context, ActivityHost host, AppRiskReport report, s0.V_2 blockedState, s0.V_2 rulesState, s0.V_2 bypassState, int which) {
        this.rule = rule;
        this.context = context;
        this.host = host;
        this.report = report;
        this.blockedState = blockedState;
        this.rulesState = rulesState;
        this.bypassState = bypassState;
        this.which = which;
    }

    @Override
    public final Object a() {
        AppFirewallRule rule = this.rule;
        AppFirewallRule updated = new AppFirewallRule(
                this.which == 0 ? !rule.blockWifi : rule.blockWifi,
                this.which == 1 ? !rule.blockCellular : rule.blockCellular,
                this.which == 2 ? !rule.blockScreenOff : rule.blockScreenOff);
        FirewallRules.INSTANCE.setRule(this.context, this.report.packageName, updated);
        this.blockedState.setValue(FirewallRules.blockedPackages);
        this.rulesState.setValue(FirewallRules.ruleMap);
        this.bypassState.setValue(FirewallRules.bypassPackages);
        VpnServiceController.notifyVpnService();
        return K4.n_2.a;
    }
}
