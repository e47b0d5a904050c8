/*
 * Shared handler whose a method always throws the failure from MiscUtils.encodeFailure. Class
 * loading registers a BrandEntry description two describe levels deep.
 */
package app.firewall;

import app.support.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ReflectiveHandlerFive implements j4.d_2 {
    public static final ReflectiveHandlerFive INSTANCE = new ReflectiveHandlerFive();

    @Override
    public final void a(Object value, Object context) {
        throw MiscUtils.encodeFailure(value);
    }

    static {
        // One tag level: describe(cls, IntArg(1)) is tagged 2 and wrapped by an outer describe
        // before registration.
        Class<BrandEntry> cls = BrandEntry.class;
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class, MiscUtils.withTag(MiscUtils.describe(cls, new IntArg(1)), 2)));
    }
}
