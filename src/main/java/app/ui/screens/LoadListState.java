/*
 * Scans the installed apps (DialogConfirmAction case 1: the app check's scan button) into itemsState,
 * then clears loadingState.
 * The coroutine body that h5.y.o launches: invoke hands the captured values and the launch's
 * continuation to the suspend function of LoadListState.kt, so the work runs under the caller's scope.
 */
package app.ui.screens;

import kotlin.coroutines.Continuation;

public final class LoadListState implements X4.e_2 {
    public final android.content.Context context;
    public final s0.V_2 itemsState;
    public final s0.V_2 loadingState;

    public LoadListState(android.content.Context context, s0.V_2 itemsState, s0.V_2 loadingState, Continuation continuation) {
        this.context = context;
        this.itemsState = itemsState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return LoadListStateKt.loadListState(this.context, (androidx.compose.runtime.MutableState) this.itemsState, (androidx.compose.runtime.MutableState) this.loadingState, (Continuation) continuation);
    }
}
