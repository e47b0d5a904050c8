/*
 * Registers a single-level BrandEntry descriptor built from IntArg(1) on class load; invoke always
 * throws MiscUtils.unsupported(obj).
 */
package app.firewall;

import app.callback.Invoker;
import app.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ProtoWriterF implements Invoker {
    public static final ProtoWriterF INSTANCE = new ProtoWriterF();

    static {
        FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw MiscUtils.unsupported(obj);
    }
}
