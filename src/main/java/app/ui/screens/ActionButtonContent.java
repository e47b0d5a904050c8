/*
 * Draws a button that runs onClick, and kind chooses which of two prepared content lambdas it
 * shows.
 */
package app.ui.screens;

public final class ActionButtonContent implements X4.e_2 {
    public final X4.a_2 onClick;
    public final int kind;

    public ActionButtonContent(X4.a_2 action, int kind) {
        this.kind = kind;
        this.onClick = action;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                // (x & 3) ^ 2 is zero only when the low two bits equal 2. With x = 2 and D() true
                // the button is skipped through Q(), while x = 3 always draws it.
                if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !composer.D()) {
                    p0.X0_2.h(this.onClick, null, false, null, null, null, DomainScreenSingletons.composable4, composer, 805306368, 510);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            default:
                if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !((s0.o_2) obj).D()) {
                    p0.X0_2.h(this.onClick, null, false, null, null, null, ThreatComposables.contentFive, (s0.o_2) obj, 805306368, 510);
                    break;
                } else {
                    ((s0.o_2) obj).Q();
                    break;
                }
        }
        return K4.n_2.a;
    }
}
