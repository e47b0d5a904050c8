/*
 * Singleton Invoker that, on class initialization, registers BrandEntry bound to IntArg(1) and
 * wrapped twice in withOrder with 2 and 3.
 */
package app.firewall;

import A.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class InterceptorChainRegistrar3 implements Invoker {
    public static final InterceptorChainRegistrar3 INSTANCE = new InterceptorChainRegistrar3();

    static {
        FieldRegistry.register(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class, new IntArg(1)), 2)), 3)));
    }

    @Override
    public void invoke(Object arg, Object arg2) {
        // invoke always throws the result of MiscUtils.unsupported(arg).
        throw MiscUtils.unsupported(arg);
    }
}
