/*
 * Change callback that casts the incoming value to String and writes it into one shared s0.V_2,
 * with variant choosing a transform. Most variants store the text as it is. Variant 3 upper-cases
 * it and passes it through g5.h_2.J with 20, variant 5 uses g5.h_2.J with 253, and any variant
 * above 10 uses g5.h_2.J with 4000. EmailCheckContent uses variant 2 for the email field and 11
 * for its text input.
 */
package app.ui.screens;

import java.util.Locale;

public final class StateUpdater implements X4.c_2 {
    public final int variant;
    public final s0.V_2 state;

    public StateUpdater(int variant, s0.V_2 state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object j(Object value) {
        // A non-String value fails this cast with ClassCastException before the state is touched.
        String input = (String) value;
        int variant = this.variant;
        s0.V_2 mutableState = this.state;
        switch (variant) {
            case 0:
                Y4.i.e(input, "it");
                mutableState.setValue(input);
                return K4.n_2.a;
            case 1:
                Y4.i.e(input, "it");
                mutableState.setValue(input);
                return K4.n_2.a;
            case 2:
                Y4.i.e(input, "it");
                mutableState.setValue(input);
                return K4.n_2.a;
            case 3:
                Y4.i.e(input, "it");
                // Locale.ROOT keeps the case mapping independent of the device language, so locale
                // rules such as the Turkish dotted i never apply.
                String upperCase = input.toUpperCase(Locale.ROOT);
                Y4.i.d(upperCase, "toUpperCase(...)");
                mutableState.setValue(g5.h_2.J(20, upperCase));
                return K4.n_2.a;
            case 4:
                Y4.i.e(input, "it");
                mutableState.setValue(input);
                return K4.n_2.a;
            case 5:
                Y4.i.e(input, "it");
                mutableState.setValue(g5.h_2.J(253, input));
                return K4.n_2.a;
            case 6:
                Y4.i.e(input, "it");
                mutableState.setValue(input);
                return K4.n_2.a;
            case 7:
                Y4.i.e(input, "it");
                mutableState.setValue(input);
                return K4.n_2.a;
            case 8:
                Y4.i.e(input, "it");
                mutableState.setValue(input);
                return K4.n_2.a;
            case 9:
                Y4.i.e(input, "it");
                mutableState.setValue(input);
                return K4.n_2.a;
            case 10:
                Y4.i.e(input, "it");
                mutableState.setValue(input);
                return K4.n_2.a;
            // Every variant outside 0 to 10, including 11, reaches this branch.
            default:
                Y4.i.e(input, "it");
                mutableState.setValue(g5.h_2.J(4000, input));
                return K4.n_2.a;
        }
    }
}
