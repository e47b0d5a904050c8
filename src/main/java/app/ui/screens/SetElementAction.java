/*
 * Click handler that updates a set of integer keys kept in a state holder, adding or removing one
 * fixed key as chosen at construction.
 */
package app.ui.screens;

import java.util.Set;

public final class SetElementAction implements X4.a_2 {
    public final boolean $shouldAdd;
    public final int $key;
    public final s0.V_2 $countryNames$delegate;

    public SetElementAction(boolean shouldAdd, int key, s0.V_2 countryNames) {
        this.$shouldAdd = shouldAdd; this.$key = key;
        this.$countryNames$delegate = countryNames;
    }

    @Override
    public final Object a() {
        boolean saveItem = this.$shouldAdd;
        // The holder receives, through setValue, the set returned by the L4.B_2 call, and the key
        // is boxed with Integer.valueOf first.
        int size = this.$key;
        s0.V_2 mLine = this.$countryNames$delegate;
        // Adds the key to the set or removes it from it
        mLine.setValue(saveItem ? L4.B_2.b((Set) mLine.getValue(), Integer.valueOf(size)) : L4.B_2.e((Set) mLine.getValue(), Integer.valueOf(size)));
        return K4.n_2.a;
    }
}
