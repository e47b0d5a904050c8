/*
 * Singleton Invoker whose class initialization registers a single BrandEntry binding to IntArg(1);
 * its invoke always throws MiscUtils.unsupported(arg).
 */
package app.firewall;

import A.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class InterceptorRegistrar1 implements Invoker {
    public static final InterceptorRegistrar1 INSTANCE = new InterceptorRegistrar1();

    static {
        FieldRegistry.register(MiscUtils.bind(BrandEntry.class, new IntArg(1)));
    }

    @Override
    public void invoke(Object arg, Object arg2) {
        throw MiscUtils.unsupported(arg);
    }
}
