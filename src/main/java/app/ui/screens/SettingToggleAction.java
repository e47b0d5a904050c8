/*
 * Applies one on/off setting picked by actionIndex: invoke sets the Compose state to the fixed
 * value, persists it as a boolean in the "renritec_prefs" store, then notifies the component
 * that depends on it. Every branch keeps this order: UI state first, preference write second,
 * component call last. SharedPreferences.apply updates the in-memory store at once, so a later
 * call that reads the key sees the new value. Network-level flags all end by restarting the VPN,
 * while the others refresh their own manager. Implementing Function0 lets an instance be passed as
 * a no-argument callback that returns Unit.
 */
package app.ui.screens;

import app.firewall.VpnServiceController;
import app.renritec.task.MiscUtils;
import app.scan.DeferredTask2;
import app.scan.DecoyFiles;
import app.scan.DeferredTask;
import app.scan.JailManager;
import app.scan.RouterGuard;
import app.scan.SecurityGuard;
import app.scan.TarpitManager;
import app.scan.ThreatFeedManager;
import app.scan.WifiGuard;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

// Stores one boolean setting, selected by actionIndex, and applies it to the matching component.
public final class SettingToggleAction implements X4.Function0 {
    /**
     * Chooses the branch in invoke: values 0 through 14 each map to one preference key, and every
     * other value, negative ones included, falls through to the router guard branch.
     */
    public final int actionIndex;
    /**
     * Written both to the state and to the preference; it is fixed at construction, so an instance
     * always sets this same value rather than flipping the current one.
     */
    public final boolean enabled;
    public final Context context;
    /**
     * Set before anything is persisted, so the control redraws even if a later step throws.
     */
    public final MutableState state;

    /**
     * Argument order differs from field order: actionIndex comes last, after the state.
     */
    public SettingToggleAction(boolean enabled, Context context, MutableState state, int actionIndex) {
        this.actionIndex = actionIndex;
        this.enabled = enabled;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Kotlin's Unit singleton, the result a Function0 callback hands back
        // when it has no meaningful value.
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState state = this.state;
        boolean enabled = this.enabled;
        switch (actionIndex) {
            case 0: {
                state.setValue(enabled);
                // Throws if context is null, but only after the state was already set on the line
                // above.
                Intrinsics.checkNotNullParameter(context, "ctx");
                // Mode 0 is Context.MODE_PRIVATE, and the application context is used so the same
                // store is reached whatever context the caller passed.
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // apply writes to disk asynchronously, so the toggle does not block the calling
                // thread.
                sharedPreferences.edit().putBoolean("scam_ai_enabled", enabled).apply();
                return unit;
            }
            case 1: {
                state.setValue(enabled);
                Intrinsics.checkNotNullParameter(context, "ctx");
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // Same steps as case 0; only the key differs.
                sharedPreferences.edit().putBoolean("auto_quarantine_enabled", enabled).apply();
                return unit;
            }
            case 2: {
                state.setValue(enabled);
                // MiscUtils.editPrefs receives the same null-check label, store name, mode and
                // message that cases 0 and 1 use inline, and its result serves as the editor for
                // the write.
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("ult_hidden_ip", enabled).apply();
                Set set = DnsVpnFirewallService.sharedSet;
                // Cases 2, 5, 7, 10, 12 and 13 all finish with this restart call instead of a
                // per-component refresh.
                VpnServiceController.restartVpnIfEnabled(context);
                return unit;
            }
            case 3: {
                state.setValue(enabled);
                TarpitManager tarpit = TarpitManager.instance;
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("ult_tarpit", enabled).apply();
                // The tarpit manager re-applies preferences only after the key has been written,
                // so swapping these two lines would let it act on the previous value.
                tarpit.applyPreferences(context);
                return unit;
            }
            case 4: {
                state.setValue(enabled);
                DecoyFiles decoy = DecoyFiles.INSTANCE;
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("ult_decoys", enabled).apply();
                // Enabling and disabling hand different tasks to DecoyFiles.executor: the enable
                // path passes the application context with code 3, and the disable path passes the
                // caller's context with code 4.
                if (enabled) {
                    Context applicationContext = context.getApplicationContext();
                    DeferredTask2 task = new DeferredTask2(applicationContext, 3);
                    DecoyFiles.executor.execute(task);
                } else {
                    DeferredTask2 task = new DeferredTask2(context, 4);
                    DecoyFiles.executor.execute(task);
                }
                return unit;
            }
            case 5: {
                state.setValue(enabled);
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("hard_mode", enabled).apply();
                Set set = DnsVpnFirewallService.sharedSet;
                VpnServiceController.restartVpnIfEnabled(context);
                return unit;
            }
            case 6: {
                state.setValue(enabled);
                WifiGuard wifi = WifiGuard.INSTANCE;
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("ult_wifi_guard", enabled).apply();
                // The refresh follows the write, so the guard can pick up the value just stored.
                wifi.refresh(context);
                return unit;
            }
            case 7: {
                state.setValue(enabled);
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("ult_cleartext", enabled).apply();
                Set set = DnsVpnFirewallService.sharedSet;
                VpnServiceController.restartVpnIfEnabled(context);
                return unit;
            }
            case 8: {
                state.setValue(enabled);
                byte[] magicBytes = JailManager.magicBytes;
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("ult_silent_jail", enabled).apply();
                // The jailed UID list is rebuilt after the write, so if it reads the preference it
                // sees the new value.
                JailManager.refreshJailedUids(context);
                return unit;
            }
            case 9: {
                state.setValue(enabled);
                SecurityGuard altInstance = SecurityGuard.altInstance;
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("ult_automation", enabled).apply();
                // Cases 9 and 11 store different keys but both end in this same updateObserver
                // call on SecurityGuard.altInstance.
                altInstance.updateObserver(context);
                return unit;
            }
            case 10: {
                state.setValue(enabled);
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("bypass_guard_strict", enabled).apply();
                Set set = DnsVpnFirewallService.sharedSet;
                VpnServiceController.restartVpnIfEnabled(context);
                return unit;
            }
            case 11: {
                state.setValue(enabled);
                SecurityGuard altInstance = SecurityGuard.altInstance;
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("ult_ai_shield", enabled).apply();
                altInstance.updateObserver(context);
                return unit;
            }
            case 12: {
                state.setValue(enabled);
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("lan_bypass", enabled).apply();
                Set set = DnsVpnFirewallService.sharedSet;
                VpnServiceController.restartVpnIfEnabled(context);
                return unit;
            }
            case 13: {
                state.setValue(enabled);
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("bypass_guard", enabled).apply();
                Set set = DnsVpnFirewallService.sharedSet;
                VpnServiceController.restartVpnIfEnabled(context);
                return unit;
            }
            case 14: {
                state.setValue(enabled);
                ThreatFeedManager feeds = ThreatFeedManager.instance;
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("ult_intel", enabled).apply();
                Context applicationContext = context.getApplicationContext();
                // Runs DeferredTask on a newly started named thread, so invoke returns without
                // waiting for it, and the task receives enabled directly.
                new Thread(new DeferredTask(0, applicationContext, enabled), "IshtarGate-UltIntel").start();
                return unit;
            }
            default: {
                // Reached for actionIndex 15 and for every value outside 0 through 14.
                state.setValue(enabled);
                RouterGuard router = RouterGuard.INSTANCE;
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("ult_router_guard", enabled).apply();
                router.refreshMonitoring(context);
                return unit;
            }
        }
    }
}
