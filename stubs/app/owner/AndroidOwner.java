package app.owner;

import app.node.SemanticsNode;

/**
 * androidx.compose.ui.platform.AndroidComposeView (as a semantics owner) under an invented name:
 * forceSemanticsUpdate and getSemanticsOwner().getRootNode().
 */
public interface AndroidOwner {
    void forceSemanticsUpdate(boolean force);

    SemanticsOwner getSemanticsOwner();

    /** androidx.compose.ui.semantics.SemanticsOwner: getRootNode(). */
    interface SemanticsOwner {
        SemanticsNode getRootNode();
    }
}
