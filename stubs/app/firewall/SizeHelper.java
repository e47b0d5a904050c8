package app.firewall;

/** Compose layer: androidx.compose.ui.geometry.SizeKt under an invented alias name (members in app.ui.Sizes). */
public final class SizeHelper extends app.ui.Sizes {
    private SizeHelper() {
    }
}
