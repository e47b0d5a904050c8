/*
 * Holds a singleton Invoker whose class initialization registers one nested binding with
 * FieldRegistry, built inside out. BrandEntry is bound to IntArg(1), then nine layers each pass
 * through withOrder with 2 up to 10 and bind to BrandEntry again.
 */
package app.firewall;

import A.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class InterceptorChainRegistrar9 implements Invoker {
    public static final InterceptorChainRegistrar9 INSTANCE = new InterceptorChainRegistrar9();

    static {
        // The registration runs once, when the class is first initialized, for example on the
        // first read of INSTANCE.
        FieldRegistry.register(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)));
    }

    @Override
    public void invoke(Object arg, Object arg2) {
        throw MiscUtils.unsupported(arg);
    }
}
