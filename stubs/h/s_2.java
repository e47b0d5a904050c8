package h;

/** The back callback AppCompat registers on API 33+ (an android.window.OnBackInvokedCallback) under its obfuscated name. */
public interface s_2 extends android.window.OnBackInvokedCallback {
}
