/*
 * Shared Invoker singleton whose invoke always throws; loading the class first registers one
 * BrandEntry binding with FieldRegistry.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import callback.Invoker;
import registry.FieldRegistry;

public final class ThrowingStubOne implements Invoker {

    public static final ThrowingStubOne INSTANCE = new ThrowingStubOne();

    // registers the nested BrandEntry binding once, when the class is loaded
    static {
        // Two nested bindType calls: the inner one wraps IntArg(1), and withOrder tags it with
        // order 2.
        FieldRegistry.register(
                MiscUtils.bindType(BrandEntry.class,
                        MiscUtils.withOrder(MiscUtils.bindType(BrandEntry.class, new IntArg(1)), 2))
        );
    }

    // never completes normally
    @Override
    public final void invoke(Object brandEntry, Object unused) {
        throw MiscUtils.fail(brandEntry);
    }
}
