/*
 * A no-argument action that sets loading to true, clears the error and launches a task in scope
 * with the text held in input. Kind 0 starts a LoadItemsState and leaves input as it is. Any other
 * kind starts a DetailLoader and first resets input to an empty string. Both tasks receive error
 * and loading.
 */
package app.ui.screens;

import K4.Unit;

public final class CheckoutLauncher implements X4.a_2 {
    public final int kind;
    public final s0.V_2 loading;
    public final m5.e_2 scope;
    public final s0.V_2 error;
    public final s0.V_2 input;

    /**
     * The parameters come as loading, error, input; passing them in field declaration order would
     * swap error and input.
     */
    public CheckoutLauncher(m5.e_2 coroutineScope, s0.V_2 loading, s0.V_2 error, s0.V_2 input, int kind) {
        this.kind = kind;
        scope = coroutineScope;
        this.loading = loading;
        this.input = input;
        this.error = error;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Boolean busy = true;
                // Busy and error are set before the launch, so both are in place before the task
                // can change them.
                loading.setValue(busy);
                error.setValue(null);
                String referralCode = (String) input.getValue();
                X4.e_2 loadTask = (s, c) -> LoadItemsStateKt.loadItemsState(referralCode, error, loading, (kotlin.coroutines.Continuation) c);
                h5.y.o(scope, null, loadTask, 3);
                return Unit.INSTANCE;
            }
            default: {
                Boolean busy = true;
                loading.setValue(busy);
                error.setValue(null);
                s0.V_2 uiState = input;
                // The text is read before input is cleared, so the task gets the user's text and
                // not the empty string.
                String referralCode = (String) uiState.getValue();
                uiState.setValue("");
                X4.e_2 detailTask = (s, c) -> DetailLoaderKt.detailLoader(referralCode, error, loading, (kotlin.coroutines.Continuation) c);
                h5.y.o(scope, null, detailTask, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
