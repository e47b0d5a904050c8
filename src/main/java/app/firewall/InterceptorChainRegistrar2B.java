/*
 * Singleton Invoker that, on class initialization, registers BrandEntry bound to IntArg(1), passed
 * once through withOrder with 2 and bound again; invoke always throws.
 */
package app.firewall;

import A.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class InterceptorChainRegistrar2B implements Invoker {
    public static final InterceptorChainRegistrar2B INSTANCE = new InterceptorChainRegistrar2B();

    static {
        FieldRegistry.register(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class, new IntArg(1)), 2)));
    }

    @Override
    public void invoke(Object arg, Object arg2) {
        throw MiscUtils.unsupported(arg);
    }
}
