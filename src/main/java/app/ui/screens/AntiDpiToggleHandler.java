/*
 * Handles a Boolean switch change in one of two ways, chosen by variant. Variant 0 stores the
 * value in the shared state and calls BluetoothGuard.instance.refresh. Any other variant stores
 * it, saves it under anti_dpi_sni_frag_enabled, and copies it into the CodeShareManager of the
 * current DnsVpnFirewallService instance.
 */
package app.ui.screens;

import android.content.Context;
import android.content.SharedPreferences;

import app.scan.BluetoothGuard;
import app.scan.VpnRelay;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.util.Set;

public final class AntiDpiToggleHandler implements X4.c_2 {

    public final int variant;

    public final Context context;

    public final s0.V_2 state;

    public AntiDpiToggleHandler(Context context, s0.V_2 state, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.variant) {
            case 0: {
                Boolean enabled = (Boolean) obj;
                enabled.booleanValue();
                // The state is written before the refresh call.
                this.state.setValue(enabled);
                BluetoothGuard.INSTANCE.refresh(this.context);
                return K4.n_2.a;
            }
            default: {
                Context context = this.context;
                s0.V_2 state = this.state;
                Boolean enabled = (Boolean) obj;
                boolean enabledValue = enabled;
                state.setValue(enabled);
                Y4.i.e(context, "ctx");
                // Uses the application context, so the same preferences file is reached whatever
                // Context was passed in. Mode 0 is private, and apply() saves without blocking the
                // caller.
                SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                Y4.i.d(preferences, "getSharedPreferences(...)");
                preferences.edit().putBoolean("anti_dpi_sni_frag_enabled", enabledValue).apply();
                Set set = DnsVpnFirewallService.sharedEntries;
                DnsVpnFirewallService service = DnsVpnFirewallService.instance;
                // When the service instance or its codeShareManager is null, nothing live is
                // changed; only the state and the saved preference hold the new value.
                if (service != null) {
                    VpnRelay codeShareManager = service.codeShareManager;
                    if (codeShareManager != null) {
                        codeShareManager.sniFragmentationEnabled = enabledValue;
                    }
                }
                return K4.n_2.a;
            }
        }
    }
}
