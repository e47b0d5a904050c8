/*
 * Registers with FieldRegistry at class load a BrandEntry descriptor nested five levels deep, with
 * IntArg(1) innermost and then indices 2, 4, 5 and 6. invoke always throws
 * MiscUtils.unsupported(obj), so INSTANCE serves only as a marker.
 */
package app.firewall;

import app.callback.Invoker;
import app.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ProtoWriterH implements Invoker {
    public static final ProtoWriterH INSTANCE = new ProtoWriterH();

    static {
        FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw MiscUtils.unsupported(obj);
    }
}
