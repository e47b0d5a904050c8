/*
 * Holds a singleton Invoker whose class initialization registers one nested binding with
 * FieldRegistry. BrandEntry is bound to IntArg(1), then wrapped six times in withOrder with 2 up
 * to 7 and bound again.
 */
package app.firewall;

import A.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class InterceptorChainRegistrar7 implements Invoker {
    public static final InterceptorChainRegistrar7 INSTANCE = new InterceptorChainRegistrar7();

    static {
        FieldRegistry.register(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public void invoke(Object arg, Object arg2) {
        // Every invocation throws what MiscUtils.unsupported builds from arg.
        throw MiscUtils.unsupported(arg);
    }
}
