/*
 * Whenever the set of enabled accessibility services changes, asks AccessibilityWatcher.INSTANCE
 * to resync its baseline using the context held since construction.
 */
package app.scan;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final Context context;

    public ServiceStateListener(final Context context) {
        this.context = context;
    }

    @Override
    public final void onAccessibilityServicesStateChanged(final AccessibilityManager it) {
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(it, "it");
        final AccessibilityWatcher instance = AccessibilityWatcher.INSTANCE;
        // A null context fails here on the first event, not at construction.
        Intrinsics.checkNotNull(context);
        instance.syncBaseline(context);
    }
}
