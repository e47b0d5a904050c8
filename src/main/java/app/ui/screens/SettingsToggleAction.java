/*
 * The status panel's "apply" action for the remote settings (kind 0): fetches the firewall's
 * remote status again on the screen's scope (refreshStatusText: reads it on IO, stores it in the
 * settings state and announces in a snackbar whether the VPN is active).
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

public final class SettingsToggleAction implements X4.a_2 {
    public final m5.e_2 scope;
    public final p0.u1_2 snackbar;
    public final Context context;
    public final s0.L0_2 settings;
    public final int kind;

    public SettingsToggleAction(m5.e_2 scope, p0.u1_2 snackbar, Context context, s0.L0_2 settings, int kind) {
        this.scope = scope;
        this.snackbar = snackbar;
        this.context = context;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        SnackbarHostState host = (SnackbarHostState) this.snackbar.real;
        Context context = this.context;
        MutableState settings = (MutableState) this.settings;
        h5.y.o(this.scope, null, (X4.e_2) (scope, continuation) -> RefreshStatusTextKt.refreshStatusText(host, context, settings, (Continuation) continuation), 3);
        return K4.n_2.a;
    }
}
