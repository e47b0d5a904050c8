/*
 * Lays out a child through the parent, then records the top and left where layout put it and
 * offsets the view back to that recorded spot. The position is kept in an InsetsPaddingHelper that
 * is created on the first layout and reused afterwards.
 */
package app.scroll;

import X1.P_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class ScrollOffsetBehavior extends J1.a_2 {
  public InsetsPaddingHelper offsetHelper;

  @Override
  public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
    layoutChild(parent, child, layoutDirection);
    // The helper is built only once, so every later pass works on the view captured on the first
    // pass.
    if (offsetHelper == null) {
      offsetHelper = new InsetsPaddingHelper(child);
    }
    // Remember where the child was laid out
    InsetsPaddingHelper helper = offsetHelper;
    View helperView = helper.view;
    helper.initialTop = helperView.getTop();
    helper.initialLeft = helperView.getLeft();
    // Move the child back to the remembered position
    InsetsPaddingHelper iph = offsetHelper;
    View view = iph.view;
    int topOffset = 0 - (view.getTop() - iph.initialTop);
    WeakHashMap map = P_2.a;
    view.offsetTopAndBottom(topOffset);
    view.offsetLeftAndRight(0 - (view.getLeft() - iph.initialLeft));
    return true;
  }

  public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    parent.onLayoutChild(child, layoutDirection);
  }
}
