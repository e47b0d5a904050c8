/*
 * A shared encoder that always fails, plus a class-load registration with FieldRegistry.
 */
package app.firewall;

import A.MiscUtils;
import Z.FieldRegistry;

public final class FirstTypeEncoder implements j4.d_2 {
    public static final FirstTypeEncoder INSTANCE = new FirstTypeEncoder();

    @Override
    public final void a(Object obj, Object obj2) {
        // Always throws the exception that MiscUtils.encodeFailure builds for obj, so this encoder
        // never writes anything.
        throw MiscUtils.encodeFailure(obj);
    }

    static {
        // Runs once when the class loads. It nests withProperty on f_2.class around nextProperty
        // indexes 2, 3 and 4, starting from new b_2(1).
        FieldRegistry.register(MiscUtils.withProperty(f_2.class, MiscUtils.nextProperty(MiscUtils.withProperty(f_2.class,
                MiscUtils.nextProperty(MiscUtils.withProperty(f_2.class, MiscUtils.nextProperty(MiscUtils.withProperty(f_2.class,
                        new b_2(1)), 2)), 3)), 4)));
    }
}
