/*
 * Refreshes the firewall status text (ActionHandler2 case 0) and reports it in the snackbar.
 * The coroutine body that h5.y.o launches: invoke hands the captured values and the launch's
 * continuation to the suspend function of RefreshStatusText.kt, so the work runs under the caller's scope.
 */
package app.ui.screens;

import kotlin.coroutines.Continuation;

public final class RefreshStatusText implements X4.e_2 {
    public final p0.u1_2 hostState;
    public final android.content.Context context;
    public final s0.V_2 statusState;

    public RefreshStatusText(p0.u1_2 hostState, android.content.Context context, s0.V_2 statusState, Continuation continuation) {
        this.hostState = hostState;
        this.context = context;
        this.statusState = statusState;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return RefreshStatusTextKt.refreshStatusText((androidx.compose.material3.SnackbarHostState) this.hostState.real, this.context, (androidx.compose.runtime.MutableState) this.statusState, (Continuation) continuation);
    }
}
