package app.owner;

import app.node.SemanticsNode;

/** androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds under an invented name: node. */
public final class NodeRecord {
    public final SemanticsNode node;

    public NodeRecord(SemanticsNode node) {
        this.node = node;
    }
}
