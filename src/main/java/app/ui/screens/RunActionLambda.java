/*
 * Zero-argument callback that runs the wrapped action and returns K4.n_2.a. Both switch branches
 * do the same thing, so variant does not affect the result.
 */
package app.ui.screens;

public final class RunActionLambda implements X4.a_2 {

    // Selects which of the identical lambda bodies runs.
    public final int variant;
    public final X4.a_2 action;

    public RunActionLambda(X4.a_2 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.action.a();
                return K4.n_2.a;
            default:
                this.action.a();
                return K4.n_2.a;
        }
    }
}
