package app.node;

/** androidx.compose.ui.semantics.SemanticsNode under an invented name: config (its unmerged configuration) and id. */
public final class SemanticsNode {
    public final SemanticsConfiguration config;
    public final int id;

    public SemanticsNode(SemanticsConfiguration config, int id) {
        this.config = config;
        this.id = id;
    }
}
