/*
 * Resets two shared UI states to null when invoked. The variant chosen at construction changes
 * nothing. Both branches clear the enabled state and then the error state in the same order, so
 * any value behaves like 0.
 */
package app.ui.screens;

public final class ClearStatesAction implements X4.Function0 {
    public final int variant;
    public final s0.MutableState $enabledState;
    public final s0.MutableState $errorState;

    public ClearStatesAction(s0.MutableState mutableState, s0.MutableState mutableState2, int variant) {
        this.variant = variant;
        this.$enabledState = mutableState;
        this.$errorState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$enabledState.setValue(null);
                this.$errorState.setValue(null);
                return K4.Unit.INSTANCE;
            default:
                this.$enabledState.setValue(null);
                this.$errorState.setValue(null);
                return K4.Unit.INSTANCE;
        }
    }
}
