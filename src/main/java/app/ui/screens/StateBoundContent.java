/*
 * The dismiss button of the scanner's live-preview dialog (ScannerScreen): a text button that sets
 * the dialog's Boolean state to false, labelled with ButtonComposables.composable15. The click
 * action is kept in a composer slot and rebuilt only when the state object changes.
 */
package app.ui.screens;

public final class StateBoundContent implements X4.e_2 {
    public final int kind;
    public final s0.V_2 state;

    public StateBoundContent(int kind, s0.V_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object composerArg, Object changed) {
        s0.o_2 composer = (s0.o_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        composer.V(-1804620219);
        boolean invalid = composer.f(this.state);
        Object dismiss = composer.M();
        if (invalid || dismiss == s0.l_2.a) {
            // Index 9 sets the state to false, the same action the dialog's dismiss request runs.
            dismiss = new StateUpdateAction(9, this.state);
            composer.f0(dismiss);
        }
        composer.q(false);
        p0.X0_2.h(dismiss, null, false, null, null, null, ButtonComposables.composable15, composer, 805306368, 510);
        return K4.n_2.a;
    }
}
