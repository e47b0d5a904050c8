package E0;

import androidx.compose.ui.Modifier;

/**
 * Compose layer: androidx.compose.ui.Modifier.Node under its shrunk name, for the library copy
 * app.firewall.LayoutHitTest: g is the node itself (Modifier.Node.node) and s its isAttached,
 * read when the wrapper is made.
 */
public final class n_2 extends layer.Box implements H0.e_2 {
    public final n_2 g;
    public final boolean s;

    public n_2(Modifier.Node real) {
        super(real);
        this.g = this;
        this.s = real.isAttached();
    }
}
