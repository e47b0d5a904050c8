/*
 * Keeps one shared instance; class initialization passes FieldRegistry.s a three-deep MiscUtils.q
 * nesting with MiscUtils.g steps 2 and 3.
 */
package app.firewall;

import app.renritec.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

/**
 * Singleton encoder whose static initializer builds a chain nested with the values 1 to 3.
 */
public final class TwoLevelRegistrarB implements j4.d_2 {
    /**
     * Set before the static block runs, following Java's textual order for static initializers.
     */
    public static final TwoLevelRegistrarB instance = new TwoLevelRegistrarB();

    static {
        FieldRegistry.s(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Always throws what MiscUtils.j returns for value; context is unused.
        throw MiscUtils.j(value);
    }
}
