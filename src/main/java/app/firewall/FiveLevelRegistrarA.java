/*
 * Provides one shared instance; loading the class runs FieldRegistry.s once on a six-level
 * MiscUtils.q nesting, and a always throws.
 */
package app.firewall;

import app.renritec.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

/**
 * Singleton encoder whose static initializer builds a chain nested with the values 1 to 6.
 */
public final class FiveLevelRegistrarA implements j4.d_2 {
    /**
     * Created ahead of the static block, since static initializers execute in textual order.
     */
    public static final FiveLevelRegistrarA instance = new FiveLevelRegistrarA();

    static {
        FieldRegistry.s(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object value, Object context) {
        // The context argument is unused; MiscUtils.j(value) supplies the thrown object.
        throw MiscUtils.j(value);
    }
}
