package d1;

import android.view.accessibility.AccessibilityManager;
import java.util.List;

/**
 * Compose layer: AndroidComposeViewAccessibilityDelegateCompat under its shrunk name, as R8's
 * merged accessibility-state listener (app.scan.AccessibilityStateListener, default kind) sees it:
 * g is its accessibilityManager, k its enabledServices. Only the real AndroidComposeView creates
 * that delegate and its listener, so project code never builds one of these.
 */
public final class E_2 {
    public AccessibilityManager g;
    public List k;
}
