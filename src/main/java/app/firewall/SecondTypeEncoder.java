/*
 * A shared encoder that always fails, plus a class-load registration with FieldRegistry.
 */
package app.firewall;

import A.MiscUtils;
import Z.FieldRegistry;

public final class SecondTypeEncoder implements j4.d_2 {
    public static final SecondTypeEncoder INSTANCE = new SecondTypeEncoder();

    @Override
    public final void a(Object obj, Object obj2) {
        // Always throws the exception that MiscUtils.encodeFailure builds for obj.
        throw MiscUtils.encodeFailure(obj);
    }

    static {
        // Runs once when the class loads. It uses the same nesting as the other encoders, starting
        // from new b_2(1) and adding indexes 2 and 3.
        FieldRegistry.register(MiscUtils.withProperty(f_2.class, MiscUtils.nextProperty(MiscUtils.withProperty(f_2.class,
                MiscUtils.nextProperty(MiscUtils.withProperty(f_2.class, new b_2(1)), 2)), 3)));
    }
}
