package node;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose layer: the ComposeUiNode.Companion constructor and setters under invented alias names (= c1.i). */
public final class NodeSetters {
    private static final NodeConstructor CONSTRUCTOR = new NodeConstructor(ComposeUiNode.Companion.getConstructor());
    private static final KeyHashSetter KEY_HASH = new KeyHashSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private NodeSetters() {
    }

    public static NodeConstructor constructor() {
        return CONSTRUCTOR;
    }

    public static KeyHashSetter setKeyHash() {
        return KEY_HASH;
    }

    public static c1.h_2 setLocalMap() {
        return c1.i.d;
    }

    public static c1.h_2 setMeasurePolicy() {
        return c1.i.e;
    }

    public static c1.h_2 setModifier() {
        return c1.i.c;
    }
}
