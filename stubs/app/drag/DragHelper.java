package app.drag;

/**
 * androidx.customview.widget.ViewDragHelper under an invented name: isSettling() is
 * continueSettling(true). Wraps the real helper.
 */
public final class DragHelper {
    public final androidx.customview.widget.ViewDragHelper real;

    public DragHelper(androidx.customview.widget.ViewDragHelper real) {
        this.real = real;
    }

    public boolean isSettling() {
        return real.continueSettling(true);
    }
}
