package c1;

import androidx.compose.ui.layout.LayoutCoordinates;
import java.lang.invoke.MethodHandle;

/**
 * Compose layer: androidx.compose.ui.node.NodeCoordinator under its shrunk name, for the library
 * copy app.firewall.LayoutHitTest, over the node's public LayoutCoordinates: P.s is isAttached,
 * i_2 the measured size (packed IntSize), J(offset) localToRoot.
 */
public final class t_2 extends layer.Box {
    private static final MethodHandle SIZE = layer.Mh.find("androidx.compose.ui.layout.LayoutCoordinates", "getSize-YbymL2g");
    private static final MethodHandle TO_ROOT = layer.Mh.find("androidx.compose.ui.layout.LayoutCoordinates", "localToRoot-MK-Hz9U", long.class);

    public final Attached P;
    public final long i_2;

    t_2(LayoutCoordinates real) {
        super(real);
        this.P = new Attached(real.isAttached());
        this.i_2 = (Long) layer.Mh.call(SIZE, real);
    }

    /** localToRoot(offset) */
    public long J(long offset) {
        return (Long) layer.Mh.call(TO_ROOT, real, offset);
    }

    /** The coordinator's tail node as read here: s = attached. */
    public static final class Attached {
        public final boolean s;

        Attached(boolean s) {
            this.s = s;
        }
    }
}
