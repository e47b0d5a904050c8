/*
 * Invoker that always throws MiscUtils.unsupported(value) from invoke. Its static block registers
 * with FieldRegistry the same three-level BrandEntry description as ExceptionThrowerC.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import encoding.Invoker;
import fields.FieldRegistry;

public final class ExceptionThrowerD implements Invoker {
    public static final ExceptionThrowerD INSTANCE = new ExceptionThrowerD();

    static {
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class, MiscUtils.tag(MiscUtils.describe(BrandEntry.class, MiscUtils.tag(MiscUtils.describe(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override // encoding.Invoker
    public final void invoke(Object value, Object target) {
        throw MiscUtils.unsupported(value);
    }
}
