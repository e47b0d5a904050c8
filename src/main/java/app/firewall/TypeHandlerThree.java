/*
 * Singleton Invoker whose invoke always throws MiscUtils.castFailure for the given value. The
 * static block registers a nested BrandEntry description with FieldRegistry once, when this class
 * is first loaded.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class TypeHandlerThree implements Invoker {
    public static final TypeHandlerThree INSTANCE = new TypeHandlerThree();

    static {
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class, MiscUtils.withTag(MiscUtils.describe(BrandEntry.class, MiscUtils.withTag(MiscUtils.describe(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object value, Object context) {
        throw MiscUtils.castFailure(value);
    }
}
