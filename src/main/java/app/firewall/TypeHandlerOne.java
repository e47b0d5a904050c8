/*
 * Invoker singleton whose invoke always throws the exception MiscUtils.castFailure builds from
 * value. Its static initializer passes a nested BrandEntry description to FieldRegistry.register
 * when the class loads.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class TypeHandlerOne implements Invoker {
    public static final TypeHandlerOne INSTANCE = new TypeHandlerOne();

    static {
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class, MiscUtils.withTag(MiscUtils.describe(BrandEntry.class, MiscUtils.withTag(MiscUtils.describe(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object value, Object context) {
        throw MiscUtils.castFailure(value);
    }
}
