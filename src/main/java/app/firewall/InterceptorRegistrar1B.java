/*
 * Registers BrandEntry bound to IntArg(1) with FieldRegistry when the class initializes, and
 * exposes a singleton Invoker whose invoke always throws.
 */
package app.firewall;

import A.MiscUtils;
import Z.FieldRegistry;
import j4.Invoker;

public final class InterceptorRegistrar1B implements Invoker {
    public static final InterceptorRegistrar1B INSTANCE = new InterceptorRegistrar1B();

    static {
        FieldRegistry.register(MiscUtils.bind(BrandEntry.class, new IntArg(1)));
    }

    @Override
    public void invoke(Object arg, Object arg2) {
        throw MiscUtils.unsupported(arg);
    }
}
