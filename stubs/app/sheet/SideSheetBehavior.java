package app.sheet;

import app.drag.DragHelper;

/**
 * com.google.android.material.sidesheet.SideSheetBehavior as TaskRunnable kind 27 reads it: h = its
 * state, i = its drag helper, r(state) = setStateInternal. Those are private or package-private in
 * the real behavior, which runs its own copy of that lambda; this holds them in the same shape.
 */
public abstract class SideSheetBehavior {
    public int h;
    public DragHelper i;

    public void r(int state) {
        h = state;
    }
}
