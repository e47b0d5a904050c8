/*
 * Invoker whose invoke always throws MiscUtils.unsupported(value). Class loading registers with
 * FieldRegistry a BrandEntry description nested three levels deep, tagged 2 and 3.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import encoding.Invoker;
import fields.FieldRegistry;

public final class ExceptionThrowerC implements Invoker {
    public static final ExceptionThrowerC INSTANCE = new ExceptionThrowerC();

    static {
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class, MiscUtils.tag(MiscUtils.describe(BrandEntry.class, MiscUtils.tag(MiscUtils.describe(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override // encoding.Invoker
    public final void invoke(Object value, Object target) {
        throw MiscUtils.unsupported(value);
    }
}
