/*
 * Shared Invoker singleton whose invoke always throws; loading the class first registers a deeper
 * chain of BrandEntry bindings with FieldRegistry.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import callback.Invoker;
import registry.FieldRegistry;

public final class ThrowingStubTwo implements Invoker {

    public static final ThrowingStubTwo INSTANCE = new ThrowingStubTwo();

    // registers the nested BrandEntry bindings (orders 2 to 5) once, when the class is loaded
    static {
        // The chain is built inside out: the innermost bindType wraps IntArg(1), then each outer
        // bindType wraps the previous result once withOrder has tagged it with 2, 3, 4, then 5.
        FieldRegistry.register(
                MiscUtils.bindType(BrandEntry.class,
                        MiscUtils.withOrder(MiscUtils.bindType(BrandEntry.class,
                                MiscUtils.withOrder(MiscUtils.bindType(BrandEntry.class,
                                        MiscUtils.withOrder(MiscUtils.bindType(BrandEntry.class,
                                                MiscUtils.withOrder(MiscUtils.bindType(BrandEntry.class, new IntArg(1)), 2)),
                                                3)),
                                        4)),
                                5))
        );
    }

    // never completes normally
    @Override
    public final void invoke(Object brandEntry, Object unused) {
        // The second argument is never read; whatever fail returns for brandEntry is what gets
        // thrown.
        throw MiscUtils.fail(brandEntry);
    }
}
