/*
 * Registers a six-level BrandEntry binding with FieldRegistry during class initialization. The
 * binding nests outward from IntArg(1) through chain steps 2 to 6. The singleton's invoke always
 * throws the exception returned by MiscUtils.unsupported(target).
 */
package app.firewall;

import codec.Invoker;
import registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class RouteRegistrarB implements Invoker {
    public static final RouteRegistrarB INSTANCE = new RouteRegistrarB();

    static {
        Class klass = BrandEntry.class;
        Class klass_1 = BrandEntry.class;
        Class klass_2 = BrandEntry.class;
        Class klass_3 = BrandEntry.class;
        Class klass_4 = BrandEntry.class;
        // klass holds the innermost binding and the literal BrandEntry.class the outermost; every
        // level binds the same class.
        FieldRegistry.register(MiscUtils.binding(BrandEntry.class, MiscUtils.chain(MiscUtils.binding(klass_4, MiscUtils.chain(MiscUtils.binding(klass_3, MiscUtils.chain(MiscUtils.binding(klass_2, MiscUtils.chain(MiscUtils.binding(klass_1, MiscUtils.chain(MiscUtils.binding(klass, new IntArg(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void invoke(Object target, Object argument) {
        throw MiscUtils.unsupported(target);
    }
}
