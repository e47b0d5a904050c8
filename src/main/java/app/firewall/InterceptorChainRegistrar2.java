/*
 * Singleton Invoker. Loading the class registers with FieldRegistry a three-level BrandEntry
 * binding whose inner layers carry withOrder 2 and 3 around IntArg(1).
 */
package app.firewall;

import A.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class InterceptorChainRegistrar2 implements Invoker {
    public static final InterceptorChainRegistrar2 INSTANCE = new InterceptorChainRegistrar2();

    static {
        FieldRegistry.register(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override
    public void invoke(Object arg, Object arg2) {
        // Calls are never handled; each throws MiscUtils.unsupported(arg).
        throw MiscUtils.unsupported(arg);
    }
}
