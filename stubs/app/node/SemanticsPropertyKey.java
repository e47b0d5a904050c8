package app.node;

/** androidx.compose.ui.semantics.SemanticsPropertyKey under an invented name: a named key. */
public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
