/*
 * Shared handler whose a method always throws the failure from MiscUtils.encodeFailure. Class
 * loading registers a BrandEntry description nested four describe levels deep.
 */
package app.firewall;

import app.support.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ReflectiveHandlerTwo implements j4.d_2 {
    public static final ReflectiveHandlerTwo INSTANCE = new ReflectiveHandlerTwo();

    @Override
    public final void a(Object value, Object context) {
        throw MiscUtils.encodeFailure(value);
    }

    static {
        // The description is built inside out: IntArg(1) is described, then tagged 2, 3 and 4
        // between describe calls, with a final describe outside.
        Class<BrandEntry> cls = BrandEntry.class;
        final Class<BrandEntry> cls2 = BrandEntry.class;
        final Class<BrandEntry> cls3 = BrandEntry.class;
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class, MiscUtils.withTag(MiscUtils.describe(cls3, MiscUtils.withTag(MiscUtils.describe(cls2, MiscUtils.withTag(MiscUtils.describe(cls, new IntArg(1)), 2)), 3)), 4)));
    }
}
