/*
 * Registers with FieldRegistry, once when the class loads, a BrandEntry field descriptor nested
 * three deep: IntArg(1) innermost, then indices 2 and 3. invoke always throws whatever
 * MiscUtils.unsupported returns for its first argument.
 */
package app.firewall;

import app.callback.Invoker;
import app.registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ProtoWriterA implements Invoker {
    public static final ProtoWriterA INSTANCE = new ProtoWriterA();

    static {
        FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, MiscUtils.nested(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw MiscUtils.unsupported(obj);
    }
}
