/*
 * Holds one shared instance; class initialization passes FieldRegistry.s three nested MiscUtils.q
 * calls, the inner ones joined through MiscUtils.g with 2 and then 3.
 */
package app.firewall;

import app.renritec.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

/**
 * Singleton encoder whose static initializer builds a chain nested with the values 1 to 3.
 */
public final class TwoLevelRegistrarA implements j4.d_2 {
    public static final TwoLevelRegistrarA instance = new TwoLevelRegistrarA();

    static {
        FieldRegistry.s(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class,
                MiscUtils.g(MiscUtils.q(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Always ends by throwing MiscUtils.j(value); context is unused.
        throw MiscUtils.j(value);
    }
}
