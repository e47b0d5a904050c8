/*
 * When the class loads, registers with FieldRegistry a BrandEntry field descriptor nested four
 * levels deep, with IntArg(1) innermost and then indices 2, 3 and 4. invoke on the shared INSTANCE
 * always throws MiscUtils.unsupported(obj).
 */
package app.firewall;

import app.callback.Invoker;
import app.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ProtoWriterB implements Invoker {
    public static final ProtoWriterB INSTANCE = new ProtoWriterB();

    static {
        FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw MiscUtils.unsupported(obj);
    }
}
