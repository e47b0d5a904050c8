/*
 * Handles a Boolean for one index in one of two targets, chosen by which constructor ran: a state
 * holding a Set of Integers, or a C0.t_2 whose set(index, checked) receives the Boolean.
 */
package app.ui.screens;

import java.util.Set;

public final class SetToggleHandler implements X4.c_2 {
    /**
     * 0 comes from the (int, state) constructor and 1 from the (C0.t_2, int) one; j casts target
     * by this value, so the two must stay in step.
     */
    public final int kind;
    public final int index;
    public final Object target;

    public SetToggleHandler(int index, s0.V_2 target) {
        kind = 0;
        this.index = index;
        this.target = target;
    }

    public SetToggleHandler(C0.t_2 target, int index) {
        kind = 1;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object j(Object o) {
        int kind = this.kind;
        Boolean checked = (Boolean) o;
        switch (kind) {
            case 0:
                {
                    // Adds or removes the index from the set held in the state.
                    boolean booleanValue = checked;
                    int index = this.index;
                    s0.V_2 state = (s0.V_2) this.target;
                    state.setValue(booleanValue ? L4.B_2.e((Set) state.getValue(), Integer.valueOf(index))
                            : L4.B_2.b((Set) state.getValue(), Integer.valueOf(index)));
                    return K4.n_2.a;
                }
            default:
                {
                    checked.booleanValue();
                    ((C0.t_2) this.target).set(this.index, checked);
                    return K4.n_2.a;
                }
        }
    }
}
