/*
 * Keeps one shared instance; class initialization calls FieldRegistry.s once on a single
 * MiscUtils.q result, with no MiscUtils.g step.
 */
package app.firewall;

import app.renritec.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

/**
 * Singleton encoder whose static initializer builds a single entry with the value 1.
 */
public final class OneLevelRegistrar implements j4.d_2 {
    public static final OneLevelRegistrar instance = new OneLevelRegistrar();

    static {
        FieldRegistry.s(MiscUtils.q(BrandEntry.class, new IntArg(1)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Never returns normally, and context is not read.
        throw MiscUtils.j(value);
    }
}
