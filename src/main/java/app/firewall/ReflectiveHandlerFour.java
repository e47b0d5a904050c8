/*
 * Shared handler whose a method always throws the failure from MiscUtils.encodeFailure. Class
 * loading registers a single-level BrandEntry description around IntArg(1).
 */
package app.firewall;

import app.support.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ReflectiveHandlerFour implements j4.d_2 {
    public static final ReflectiveHandlerFour INSTANCE = new ReflectiveHandlerFour();

    @Override
    public final void a(Object value, Object context) {
        throw MiscUtils.encodeFailure(value);
    }

    static {
        FieldRegistry.register(MiscUtils.describe(BrandEntry.class, new IntArg(1)));
    }
}
