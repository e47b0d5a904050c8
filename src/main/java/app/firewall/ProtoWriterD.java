/*
 * Registers on class load a BrandEntry descriptor two levels deep, IntArg(1) nested under index 2;
 * invoke always throws the exception MiscUtils.unsupported builds.
 */
package app.firewall;

import app.callback.Invoker;
import app.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ProtoWriterD implements Invoker {
    public static final ProtoWriterD INSTANCE = new ProtoWriterD();

    static {
        FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)), 2)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw MiscUtils.unsupported(obj);
    }
}
