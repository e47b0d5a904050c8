/*
 * Singleton Invoker: invoke never returns normally and throws MiscUtils.castFailure(value).
 * Loading the class passes a three-level BrandEntry description, tagged 2 and 3, to
 * FieldRegistry.register.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class TypeHandlerTwo implements Invoker {
    public static final TypeHandlerTwo INSTANCE = new TypeHandlerTwo();

    static {
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class, MiscUtils.withTag(MiscUtils.describe(BrandEntry.class, MiscUtils.withTag(MiscUtils.describe(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object value, Object context) {
        throw MiscUtils.castFailure(value);
    }
}
