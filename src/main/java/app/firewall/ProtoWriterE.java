/*
 * On class load, FieldRegistry receives a BrandEntry descriptor nested three deep, IntArg(1) under
 * indices 2 then 3. The Invoker entry point is unusable and always throws
 * MiscUtils.unsupported(obj).
 */
package app.firewall;

import app.callback.Invoker;
import app.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ProtoWriterE implements Invoker {
    public static final ProtoWriterE INSTANCE = new ProtoWriterE();

    static {
        FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw MiscUtils.unsupported(obj);
    }
}
