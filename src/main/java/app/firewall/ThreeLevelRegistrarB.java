/*
 * Exposes a single instance; first initialization passes FieldRegistry.s a four-level MiscUtils.q
 * nesting, and calling a always throws.
 */
package app.firewall;

import app.renritec.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

/**
 * Singleton encoder whose static initializer builds a chain nested with the values 1 to 4.
 */
public final class ThreeLevelRegistrarB implements j4.d_2 {
    public static final ThreeLevelRegistrarB instance = new ThreeLevelRegistrarB();

    static {
        // IntArg(1) sits innermost, and each enclosing MiscUtils.g step supplies the next number,
        // 2 through 4.
        FieldRegistry.s(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Never returns normally; context is ignored and the throw comes from MiscUtils.j(value).
        throw MiscUtils.j(value);
    }
}
