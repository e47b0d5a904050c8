/*
 * Refreshes the feed dashboard (ConsentFlow) and reports the outcome in the snackbar.
 * The coroutine body that h5.y.o launches: invoke hands the captured values and the launch's
 * continuation to the suspend function of RefreshDashboard.kt, so the work runs under the caller's scope.
 */
package app.ui.screens;

import kotlin.coroutines.Continuation;

public final class RefreshTask implements X4.e_2 {
    public final android.content.Context context;
    public final p0.u1_2 hostState;
    public final s0.MutableState loadingState;
    public final s0.MutableState feedItemsState;
    public final s0.MutableState lastSyncState;

    public RefreshTask(android.content.Context context, p0.u1_2 hostState, s0.MutableState loadingState, s0.MutableState feedItemsState, s0.MutableState lastSyncState, Continuation continuation) {
        this.context = context;
        this.hostState = hostState;
        this.loadingState = loadingState;
        this.feedItemsState = feedItemsState;
        this.lastSyncState = lastSyncState;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return RefreshDashboardKt.refreshDashboard(this.context, (androidx.compose.material3.SnackbarHostState) this.hostState.real, (androidx.compose.runtime.MutableState) this.loadingState, (androidx.compose.runtime.MutableState) this.feedItemsState, (androidx.compose.runtime.MutableState) this.lastSyncState, (Continuation) continuation);
    }
}
