package app.sheet;

/**
 * SideSheetBehavior.StateSettlingTracker under an invented name: behavior, targetState, pending
 * (isContinueSettlingRunnablePosted) and settle(state) (continueSettlingToState).
 */
public abstract class SettleTask {
    public Object behavior;
    public int targetState;
    public boolean pending;

    public abstract void settle(int state);
}
