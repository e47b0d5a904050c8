/*
 * Shared handler whose a method always throws the failure that MiscUtils.encodeFailure builds from
 * the value. Loading the class registers with FieldRegistry a BrandEntry description nested five
 * describe levels deep.
 */
package app.firewall;

import app.support.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ReflectiveHandlerOne implements j4.d_2 {
    public static final ReflectiveHandlerOne INSTANCE = new ReflectiveHandlerOne();

    @Override
    public final void a(Object value, Object context) {
        throw MiscUtils.encodeFailure(value);
    }

    static {
        // The description is built inside out: describe(cls, IntArg(1)) is tagged 2, described
        // again and tagged 3, then 4, then 5, and the outermost describe wraps the result.
        Class<BrandEntry> cls = BrandEntry.class;
        final Class<BrandEntry> cls2 = BrandEntry.class;
        final Class<BrandEntry> cls3 = BrandEntry.class;
        final Class<BrandEntry> cls4 = BrandEntry.class;
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class,
                MiscUtils.withTag(MiscUtils.describe(cls4,
                MiscUtils.withTag(MiscUtils.describe(cls3, MiscUtils.withTag(MiscUtils.describe(cls2, MiscUtils.withTag(MiscUtils.describe(cls, new IntArg(1)), 2)), 3)), 4)), 5)));
    }
}
