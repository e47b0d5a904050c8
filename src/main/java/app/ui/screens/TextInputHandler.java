/*
 * Handles a text change by writing the new string into textState and clearing errorState. The mode
 * chosen at construction decides whether the string is first passed through g5.h_2.J with 2000.
 */
package app.ui.screens;

import Y4.Intrinsics;
import K4.Unit;

public final class TextInputHandler implements X4.c_2 {
    public final int mode;
    public final s0.V_2 errorState;
    public final s0.V_2 textState;


    /**
     * The parameter order is textState, errorState, mode, which differs from the field order.
     */
    public TextInputHandler(s0.V_2 textState, s0.V_2 errorState, int mode) {
        this.mode = mode;
        this.textState = textState;
        this.errorState = errorState;
    }

    @Override
    public final Object j(Object value) {
        // Modes 0 and 1 behave the same and store the string as given; any other mode, for example
        // 2, takes the default branch.
        switch (this.mode) {
            case 0:
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                textState.setValue(it);
                // Clearing the error on every edit removes a stale message as soon as new text
                // arrives.
                errorState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                textState.setValue(it2);
                errorState.setValue(null);
                return Unit.INSTANCE;
            default:
                // In every branch a null string throws here before either state changes.
                Intrinsics.checkNotNullParameter((String) value, "it");
                String truncate = g5.h_2.J(2000, (String) value);
                textState.setValue(truncate);
                errorState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
