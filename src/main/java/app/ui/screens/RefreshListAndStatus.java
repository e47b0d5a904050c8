/*
 * The coroutine block of the risky-apps refresh (ModeSwitchAction kind 0): runs
 * refreshListAndStatus (RefreshListAndStatus.kt) with the snackbar host, the list and the loading
 * flag captured here when the scope starts it.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;

import kotlin.coroutines.Continuation;

public final class RefreshListAndStatus implements X4.e_2 {
    public final p0.u1_2 host;
    public final Context context;
    public final s0.V_2 items;
    public final s0.V_2 loading;

    public RefreshListAndStatus(p0.u1_2 host, Context context, s0.V_2 items, s0.V_2 loading, Continuation continuation) {
        this.host = host;
        this.context = context;
        this.items = items;
        this.loading = loading;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return RefreshListAndStatusKt.refreshListAndStatus((SnackbarHostState) this.host.real, this.context, this.items,
                this.loading, (Continuation) continuation);
    }
}
