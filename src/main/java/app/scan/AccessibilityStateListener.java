/*
 * Reacts to accessibility state changes by kind. Kind 0 ignores the new state and queues a
 * DeferredTask2 for the Context on AccessibilityWatcher's executor. Any other kind refreshes the k
 * list of its d1.E_2 target from the enabled-service list, or resets it to L4.w_2.g when
 * accessibility turns off.
 */
package app.scan;

import android.content.Context;

public final class AccessibilityStateListener implements android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener {
    public final int kind;
    public final Object target;

    public AccessibilityStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean enabled) {
        switch (this.kind) {
            case 0:
                AccessibilityWatcher.executor.execute(new DeferredTask2((Context) this.target, 1));
                return;
            default:
                d1.E_2 delegate = (d1.E_2) this.target;
                delegate.k = enabled ? delegate.g.getEnabledAccessibilityServiceList(-1) : L4.w_2.g;
                return;
        }
    }
}
