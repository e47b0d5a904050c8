/*
 * Thin static wrappers around newer Android framework APIs, each forwarding to exactly one
 * constructor or method, so callers can keep those references out of their own classes and call
 * them only on devices that have them.
 */
package app.scan;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class ApiCompat {

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic dir) {
        // Passes true for fallback line spacing and null so new metrics are allocated; the
        // framework returns null when the text cannot be laid out as a single boring line.
        return BoringLayout.isBoring(text, paint, dir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment,
                                                  float spacingMult, float spacingAdd, BoringLayout.Metrics metrics,
                                                  boolean includePad, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Parameters arrive with fallbackLineSpacing before ellipsize, but the framework
        // constructor takes it last, so the arguments are reordered here.
        return new BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad,
                ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackCallback(Object cb) {
        // Throws ClassCastException if cb does not implement OnBackInvokedCallback.
        return (OnBackInvokedCallback) cb;
    }

    public static Object getBluetoothDevice(Intent intent) {
        // Uses the typed getParcelableExtra overload; it returns null when the intent carries no
        // device extra.
        return intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig cfg) {
        builder.setLineBreakConfig(cfg);
    }

    public static void removeServicesStateListener(AccessibilityManager a, AccessibilityManager.AccessibilityServicesStateChangeListener l) {
        a.removeAccessibilityServicesStateChangeListener(l);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher d, h.s_2 cb) {
        // PRIORITY_OVERLAY makes this callback receive back events ahead of callbacks registered
        // at default priority.
        d.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, cb);
    }
}
