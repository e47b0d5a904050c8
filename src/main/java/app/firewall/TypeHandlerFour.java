/*
 * An Invoker singleton that rejects every call by throwing MiscUtils.castFailure(value). Class
 * loading passes FieldRegistry.register a BrandEntry description nested three deep, built with
 * IntArg(1) and tags 2 and 3.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class TypeHandlerFour implements Invoker {
    public static final TypeHandlerFour INSTANCE = new TypeHandlerFour();

    static {
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class, MiscUtils.withTag(MiscUtils.describe(BrandEntry.class, MiscUtils.withTag(MiscUtils.describe(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object value, Object context) {
        throw MiscUtils.castFailure(value);
    }
}
