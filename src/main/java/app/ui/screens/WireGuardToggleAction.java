/*
 * Handles the two outcomes of a VPN profile setup as a Function0 whose variant is fixed by
 * constructor parameter order. Variant 0 records success by setting enabled and clearing busy. It
 * then calls ScreenUtils.handleBackPress when the VPN enabled flag is already on. Variant 1 turns
 * all three flags off, deletes the stored profile and calls handleBackPress with the busy state.
 */
package app.ui.screens;

import app.firewall.ScreenUtils;
import app.scan.VpnPrefs;

import android.content.Context;

public final class WireGuardToggleAction implements X4.Function0 {
    public final int variant;
    public final Context $context;
    public final s0.MutableState $enabledState;
    public final ActivityHost $host;
    public final s0.MutableState $vpnBusyState;
    public final s0.MutableState $vpnEnabledState;

    /**
     * Putting the context first selects variant 1; the other constructor, with the states first,
     * selects variant 0.
     */
    public WireGuardToggleAction(Context context, s0.MutableState mutableState, s0.MutableState mutableState2, s0.MutableState mutableState3, ActivityHost activityHost) {
        this.variant = 1;
        this.$context = context;
        this.$enabledState = mutableState;
        this.$vpnBusyState = mutableState2;
        this.$vpnEnabledState = mutableState3;
        this.$host = activityHost;
    }

    public WireGuardToggleAction(s0.MutableState mutableState, s0.MutableState mutableState2, s0.MutableState mutableState3, Context context, ActivityHost activityHost) {
        this.variant = 0;
        this.$enabledState = mutableState;
        this.$vpnBusyState = mutableState2;
        this.$vpnEnabledState = mutableState3;
        this.$context = context;
        this.$host = activityHost;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$enabledState.setValue(Boolean.TRUE);
                this.$vpnBusyState.setValue(Boolean.FALSE);
                // The value is unboxed, so this state must hold a non-null Boolean when variant 0
                // runs.
                if ((Boolean) this.$vpnEnabledState.getValue()) {
                    ScreenUtils.handleBackPress(this.$host, this.$context, this.$vpnEnabledState);
                }
                return K4.Unit.INSTANCE;
            default:
                this.$enabledState.setValue(Boolean.FALSE);
                this.$vpnBusyState.setValue(Boolean.FALSE);
                // The flags are cleared before the preferences are written, so the screen changes
                // even while the write waits for the lock.
                this.$vpnEnabledState.setValue(Boolean.FALSE);
                // Drop the stored WireGuard profile and mark it disabled.
                synchronized (VpnPrefs.INSTANCE) {
                    // Holding the VpnPrefs.INSTANCE lock serialises this write with other code
                    // that locks the same object. Removing profile and setting enabled to false go
                    // out in one edit and are applied together.
                    this.$context.getApplicationContext().getSharedPreferences("wg_store", 0).edit().remove("profile")
                            .putBoolean("enabled", false).apply();
                }
                // Here the busy state, not the enabled state, is passed to handleBackPress.
                ScreenUtils.handleBackPress(this.$host, this.$context, this.$vpnBusyState);
                return K4.Unit.INSTANCE;
        }
    }
}
