/*
 * Class loading registers a BrandEntry descriptor four levels deep, IntArg(1) wrapped under
 * indices 2, 3 and 4. Calling invoke on INSTANCE always ends in the exception
 * MiscUtils.unsupported(obj) returns.
 */
package app.firewall;

import app.callback.Invoker;
import app.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ProtoWriterG implements Invoker {
    public static final ProtoWriterG INSTANCE = new ProtoWriterG();

    static {
        FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw MiscUtils.unsupported(obj);
    }
}
