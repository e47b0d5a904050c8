package c1;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose layer: ComposeUiNode.Companion under its shrunk name (c = the companion). */
public class j {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
