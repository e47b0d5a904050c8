/*
 * At class load, a BrandEntry descriptor three levels deep, from IntArg(1) with indices 2 and 3,
 * is passed to FieldRegistry.register. invoke never runs normally and always throws
 * MiscUtils.unsupported(obj).
 */
package app.firewall;

import app.callback.Invoker;
import app.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ProtoWriterC implements Invoker {
    public static final ProtoWriterC INSTANCE = new ProtoWriterC();

    static {
        FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw MiscUtils.unsupported(obj);
    }
}
