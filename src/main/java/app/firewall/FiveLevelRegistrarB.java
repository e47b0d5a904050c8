/*
 * Keeps a single instance and, during class initialization, passes FieldRegistry.s a six-deep
 * nesting of MiscUtils.q calls; its a method always throws.
 */
package app.firewall;

import app.renritec.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

/**
 * Singleton encoder whose static initializer builds a chain nested with the values 1 to 6.
 */
public final class FiveLevelRegistrarB implements j4.d_2 {
    public static final FiveLevelRegistrarB instance = new FiveLevelRegistrarB();

    static {
        // Innermost, MiscUtils.q gets BrandEntry.class and IntArg(1); each enclosing MiscUtils.g
        // adds 2, 3, 4, 5 and then 6 before the next q wraps it.
        FieldRegistry.s(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw MiscUtils.j(value);
    }
}
