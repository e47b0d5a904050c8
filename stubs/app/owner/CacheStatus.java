package app.owner;

import app.collection.IntKeyMap;
import app.node.SemanticsConfiguration;
import app.node.SemanticsNode;

/**
 * androidx.compose.ui.platform.SemanticsNodeCopy under an invented name: the configuration of the
 * node when it was copied.
 */
public final class CacheStatus {
    public final SemanticsConfiguration config;

    public CacheStatus(SemanticsNode node, IntKeyMap children) {
        this.config = node.config;
    }
}
