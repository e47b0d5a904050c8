/*
 * Holds one shared instance; class initialization hands FieldRegistry.s four nested MiscUtils.q
 * calls, and its a method can only throw.
 */
package app.firewall;

import app.renritec.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

/**
 * Singleton encoder whose static initializer builds a chain nested with the values 1 to 4.
 */
public final class ThreeLevelRegistrarA implements j4.d_2 {
    public static final ThreeLevelRegistrarA instance = new ThreeLevelRegistrarA();

    static {
        // Working outward, MiscUtils.g adds 2, 3 and then 4 to each inner result before the next
        // MiscUtils.q wraps it.
        FieldRegistry.s(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object context) {
        // context plays no part; MiscUtils.j(value) produces the thrown object.
        throw MiscUtils.j(value);
    }
}
