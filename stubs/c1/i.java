package c1;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose layer: the ComposeUiNode.Companion constructor and setters as static fields. */
public class i {
    /** getConstructor() */
    public static final n_2 b = new n_2(ComposeUiNode.Companion.getConstructor());
    /** getSetModifier() */
    public static final h_2 c = new h_2(ComposeUiNode.Companion.getSetModifier());
    /** getSetResolvedCompositionLocals() */
    public static final h_2 d = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** getSetMeasurePolicy() */
    public static final h_2 e = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** getSetCompositeKeyHash() */
    public static final h_2 f = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
