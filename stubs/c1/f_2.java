package c1;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

/** Compose layer: androidx.compose.ui.node.DelegatableNodeKt under its shrunk name. */
public class f_2 {
    /** requireLayoutNode(node), as read by the library copy: .C.c is its outer coordinator. */
    public static LayoutNodeView t(H0.e_2 node) {
        return new LayoutNodeView(DelegatableNodeKt.requireLayoutCoordinates((DelegatableNode) node.unwrap()));
    }

    /** A LayoutNode as the copy reads it: C = its node chain, C.c = the outer coordinator. */
    public static final class LayoutNodeView {
        public final Chain C;

        LayoutNodeView(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
            this.C = new Chain(new t_2(coordinates));
        }
    }

    public static final class Chain {
        public final t_2 c;

        Chain(t_2 c) {
            this.c = c;
        }
    }
}
