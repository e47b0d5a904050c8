/*
 * Holds a view and two base values, and on each insets callback adds the top inset read from
 * insets.a.f(7) to the view's height and its top padding.
 */
package app.scroll;

import X1.q_2;
import X1.w0_2;

import android.view.View;

public final class InsetsPaddingHelper implements q_2 {
  public final View view;
  public int initialTop;
  public int initialLeft;

  public InsetsPaddingHelper(View view) {
    this.view = view;
  }

  public InsetsPaddingHelper(View view, int initialTop, int initialLeft) {
    this.initialTop = initialTop;
    this.view = view;
    this.initialLeft = initialLeft;
  }

  @Override
  public w0_2 l(View v, w0_2 insets) {
    // Top inset of the system bars
    int paddingTop = insets.a.f(7).b;

    View view = this.view;
    int i = initialTop;
    // A negative initialTop leaves the height unchanged. For example, initialTop 56 with an inset
    // of 24 gives height 80, and initialLeft 0 gives top padding 24.
    if (i >= 0) {
      view.getLayoutParams().height = i + paddingTop;
      view.setLayoutParams(view.getLayoutParams());
    }

    view.setPadding(view.getPaddingLeft(),
            initialLeft + paddingTop, view.getPaddingRight(),
            view.getPaddingBottom());

    return insets;
  }
}
