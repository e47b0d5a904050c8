/*
 * Flips the Boolean stored at one index of a list, as a click handler.
 */
package app.ui.screens;

public final class ToggleAction implements X4.a_2 {
    public final C0.t_2 items;
    public final int index;

    public ToggleAction(C0.t_2 items, int index) {
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object a() {
        C0.t_2 items = this.items;
        int index = this.index;
        // The element must be a non-null Boolean, since a null throws when unboxed.
        items.set(index, Boolean.valueOf(!((Boolean) items.get(index)).booleanValue()));
        return K4.n_2.a;
    }
}
