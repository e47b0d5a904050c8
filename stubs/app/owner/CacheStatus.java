package app.owner;

import app.collection.IntKeyMap;
import app.node.SemanticsConfiguration;
import app.node.SemanticsNode;

/**
 * androidx.compose.ui.platform.SemanticsNodeCopy under an invented name: the configuration of the
 * node when it was copied, and the ids of its children.
 */
public final class CacheStatus {
    public final SemanticsConfiguration config;
    public final IntKeyMap children;

    public CacheStatus(SemanticsNode node, IntKeyMap children) {
        this.config = node.config;
        this.children = children;
    }
}
