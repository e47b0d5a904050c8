/*
 * Tests whether a packed point lies within the rectangle of a node's layout coordinator.
 */
package app.firewall;

public abstract class LayoutHitTest {
    public static final boolean isPointInsideLayout(H0.e_2 node, long j) {
        // Returns false unless both node.g.s and coordinator.P.s are set.
        if (((E0.n_2) node).g.s) {
            c1.t_2 coordinator = (c1.t_2) c1.f_2.t(node).C.c;
            if (coordinator.P.s) {
                // size packs the width into its high 32 bits and the height into its low 32 bits,
                // and the origin comes from coordinator.J(0L).
                long size = coordinator.i_2;
                long topLeft = coordinator.J(0L);
                float fD = K0.c_2.d(topLeft);
                float fE = K0.c_2.e(topLeft);
                float f = (int) (size & 0xffffffffL) + fE;
                float fD2 = K0.c_2.d(j);
                // Both edges are inclusive. With an origin of (10,20) and a size of 100x50, the
                // point (110,70) is inside and (111,70) is outside.
                if (fD <= fD2 && fD2 <= (int) (size >> 32) + fD) {
                    float fE2 = K0.c_2.e(j);
                    if (fE <= fE2 && fE2 <= f) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
