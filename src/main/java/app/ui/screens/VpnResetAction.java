/*
 * Saves one AppFirewallRule for one package, copies blockedPackages, ruleMap and bypassPackages
 * into three UI states, and notifies the VPN service. All three kinds run the same steps, so kind
 * does not change what happens.
 */
package app.ui.screens;

import app.firewall.VpnServiceController;
import app.scan.AppRiskReport;
import app.scan.FirewallRules;

import android.content.Context;

import apk.scan.AppFirewallRule;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.util.Set;

public final class VpnResetAction implements X4.a_2 {
    /**
     * Any int is accepted here. Kind 0, kind 1 and every other value run identical code.
     */
    public final int kind;
    public final Context context;
    public final AppRiskReport data;
    public final AppFirewallRule extra;
    public final s0.V_2 host;
    public final s0.V_2 versionState;
    public final s0.V_2 signatureState;

    public VpnResetAction(Context context, AppRiskReport data, AppFirewallRule extra, s0.V_2 host, s0.V_2 versionState, s0.V_2 signatureState, int para) {
        kind = para;
        this.context = context;
        this.data = data;
        this.extra = extra;
        this.host = host;
        this.versionState = versionState;
        this.signatureState = signatureState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                FirewallRules instance = FirewallRules.INSTANCE;

                Context ctx = this.context;
                String packageName = this.data.packageName;
                AppFirewallRule rule = this.extra;

                // setRule runs before the state updates because the states take FirewallRules'
                // static fields as they stand after this call returns.
                instance.setRule(ctx, packageName, rule);
                s0.V_2 mutableState = this.host;
                // Despite the field names, host receives blockedPackages, versionState receives
                // ruleMap and signatureState receives bypassPackages.
                mutableState.setValue(FirewallRules.blockedPackages);

                s0.V_2 versionMutableState = this.versionState;
                versionMutableState.setValue(FirewallRules.ruleMap);

                s0.V_2 signatureMutableState = this.signatureState;
                signatureMutableState.setValue(FirewallRules.bypassPackages);

                Set activePackages = DnsVpnFirewallService.activePackages;
                // The service is notified last, after all three states hold the new values.
                VpnServiceController.notifyVpnService();
                return K4.n_2.a;
            }
            case 1: {
                FirewallRules instance = FirewallRules.INSTANCE;

                Context ctx = this.context;
                String packageName = this.data.packageName;
                AppFirewallRule rule = this.extra;

                // Kind 1 repeats the same steps as kind 0 in the same order.
                instance.setRule(ctx, packageName, rule);
                s0.V_2 mutableState = this.host;
                mutableState.setValue(FirewallRules.blockedPackages);

                s0.V_2 versionMutableState = this.versionState;
                versionMutableState.setValue(FirewallRules.ruleMap);

                s0.V_2 signatureMutableState = this.signatureState;
                signatureMutableState.setValue(FirewallRules.bypassPackages);

                Set activePackages = DnsVpnFirewallService.activePackages;
                VpnServiceController.notifyVpnService();
                return K4.n_2.a;
            }
            default: {
                FirewallRules instance2 = FirewallRules.INSTANCE;

                Context ctx2 = this.context;
                String packageName2 = this.data.packageName;
                AppFirewallRule rule2 = this.extra;

                // Every other kind also repeats the steps of kind 0 unchanged.
                instance2.setRule(ctx2, packageName2, rule2);
                s0.V_2 mutableState2 = this.host;
                mutableState2.setValue(FirewallRules.blockedPackages);

                s0.V_2 versionMutableState2 = this.versionState;
                versionMutableState2.setValue(FirewallRules.ruleMap);

                s0.V_2 signatureMutableState2 = this.signatureState;
                signatureMutableState2.setValue(FirewallRules.bypassPackages);

                Set activePackages2 = DnsVpnFirewallService.activePackages;
                VpnServiceController.notifyVpnService();
                return K4.n_2.a;
            }
        }
    }
}
