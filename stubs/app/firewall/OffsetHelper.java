package app.firewall;

/** Compose layer: androidx.compose.ui.geometry.OffsetKt under an invented alias name (members in app.ui.Offsets). */
public final class OffsetHelper extends app.ui.Offsets {
    private OffsetHelper() {
    }
}
