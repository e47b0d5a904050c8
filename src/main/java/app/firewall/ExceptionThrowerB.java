/*
 * Invoker whose invoke always throws MiscUtils.unsupported(value). Class loading registers a
 * two-level BrandEntry description with FieldRegistry.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import encoding.Invoker;
import fields.FieldRegistry;

public final class ExceptionThrowerB implements Invoker {
    public static final ExceptionThrowerB INSTANCE = new ExceptionThrowerB();

    static {
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class, MiscUtils.tag(MiscUtils.describe(BrandEntry.class, new IntArg(1)), 2)));
    }

    @Override // encoding.Invoker
    public final void invoke(Object value, Object target) {
        throw MiscUtils.unsupported(value);
    }
}
