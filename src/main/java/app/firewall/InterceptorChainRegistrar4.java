/*
 * Singleton Invoker whose class initialization registers with FieldRegistry BrandEntry bound to
 * IntArg(1). That binding is wrapped three times through withOrder with 2, 3 and 4 and bound again
 * each time.
 */
package app.firewall;

import A.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class InterceptorChainRegistrar4 implements Invoker {
    public static final InterceptorChainRegistrar4 INSTANCE = new InterceptorChainRegistrar4();

    static {
        FieldRegistry.register(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class,
                MiscUtils.withOrder(MiscUtils.bind(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)));
    }

    @Override
    public void invoke(Object arg, Object arg2) {
        // No call succeeds; each throws MiscUtils.unsupported(arg).
        throw MiscUtils.unsupported(arg);
    }
}
