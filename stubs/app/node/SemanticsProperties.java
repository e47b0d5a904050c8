package app.node;

/** androidx.compose.ui.semantics.SemanticsProperties under an invented name: TRACKED_VALUES is its Text key. */
public final class SemanticsProperties {
    public static final SemanticsPropertyKey TRACKED_VALUES = new SemanticsPropertyKey("Text");

    private SemanticsProperties() {
    }
}
