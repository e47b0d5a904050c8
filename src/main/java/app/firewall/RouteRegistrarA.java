/*
 * Registers a three-level BrandEntry binding with FieldRegistry once, when the class is
 * initialized. The binding starts from IntArg(1) and adds chain steps 2 and 3. The singleton's
 * invoke always throws.
 */
package app.firewall;

import codec.Invoker;
import registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class RouteRegistrarA implements Invoker {
    public static final RouteRegistrarA INSTANCE = new RouteRegistrarA();

    static {
        Class klass = BrandEntry.class;
        Class klass_1 = BrandEntry.class;
        // INSTANCE already exists when this block runs, because static initializers run in textual
        // order.
        FieldRegistry.register(MiscUtils.binding(BrandEntry.class, MiscUtils.chain(MiscUtils.binding(klass_1, MiscUtils.chain(MiscUtils.binding(klass, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object target, Object argument) {
        throw MiscUtils.unsupported(target);
    }
}
