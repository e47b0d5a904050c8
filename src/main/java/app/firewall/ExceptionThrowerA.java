/*
 * Invoker whose invoke always throws the exception MiscUtils.unsupported builds from the value.
 * Loading the class registers with FieldRegistry a BrandEntry description nested five levels deep
 * through describe and tag.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import encoding.Invoker;
import fields.FieldRegistry;

public final class ExceptionThrowerA implements Invoker {
    public static final ExceptionThrowerA INSTANCE = new ExceptionThrowerA();

    static {
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class, MiscUtils.tag(MiscUtils.describe(BrandEntry.class, MiscUtils.tag(MiscUtils.describe(BrandEntry.class, MiscUtils.tag(MiscUtils.describe(BrandEntry.class, MiscUtils.tag(MiscUtils.describe(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)), 5)));
    }

    @Override // encoding.Invoker
    public final void invoke(Object value, Object target) {
        throw MiscUtils.unsupported(value);
    }
}
