/*
 * Registers a five-level BrandEntry binding with FieldRegistry during class initialization. The
 * binding nests outward from IntArg(1) through chain steps 2 to 5. The singleton's invoke always
 * throws the exception returned by MiscUtils.unsupported(target).
 */
package app.firewall;

import codec.Invoker;
import registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class RouteRegistrarC implements Invoker {
    public static final RouteRegistrarC INSTANCE = new RouteRegistrarC();

    static {
        Class klass = BrandEntry.class;
        Class klass_1 = BrandEntry.class;
        Class klass_2 = BrandEntry.class;
        Class klass_3 = BrandEntry.class;
        // Every level binds BrandEntry, and the chain steps rise by one per level from the inside
        // out.
        FieldRegistry.register(MiscUtils.binding(BrandEntry.class, MiscUtils.chain(MiscUtils.binding(klass_3, MiscUtils.chain(MiscUtils.binding(klass_2, MiscUtils.chain(MiscUtils.binding(klass_1, MiscUtils.chain(MiscUtils.binding(klass, new IntArg(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void invoke(Object target, Object argument) {
        throw MiscUtils.unsupported(target);
    }
}
