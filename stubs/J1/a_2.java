package J1;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior under its obfuscated name: g(parent, child, dir) = onLayoutChild. */
public abstract class a_2 extends CoordinatorLayout.Behavior<View> {
    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return g(parent, child, layoutDirection);
    }
}
