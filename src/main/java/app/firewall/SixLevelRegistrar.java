/*
 * Exposes one shared instance whose class initializer runs once and hands FieldRegistry.s a
 * seven-deep nesting of MiscUtils.q and MiscUtils.g calls; calling a never returns normally.
 */
package app.firewall;

import app.renritec.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

/**
 * Singleton encoder whose static initializer builds a chain nested with the values 1 to 7.
 */
public final class SixLevelRegistrar implements j4.d_2 {
    /**
     * Assigned before the static block below runs, because Java runs static initializers in source
     * order.
     */
    public static final SixLevelRegistrar instance = new SixLevelRegistrar();

    static {
        FieldRegistry.s(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void a(Object value, Object context) {
        // context is never read; the thrown object is whatever MiscUtils.j builds from value.
        throw MiscUtils.j(value);
    }
}
