/*
 * Offers one shared instance; when the class first initializes it hands FieldRegistry.s a
 * five-deep MiscUtils.q nesting, and its a method only throws.
 */
package app.firewall;

import app.renritec.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

/**
 * Singleton encoder whose static initializer builds a chain nested with the values 1 to 5.
 */
public final class FourLevelRegistrar implements j4.d_2 {
    public static final FourLevelRegistrar instance = new FourLevelRegistrar();

    static {
        // Each MiscUtils.g wraps the inner q result with the next number, 2 through 5, before the
        // next q.
        FieldRegistry.s(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object context) {
        // context is never consulted; the throw uses MiscUtils.j(value).
        throw MiscUtils.j(value);
    }
}
