/*
 * A shared encoder that always fails, plus a class-load registration with FieldRegistry.
 */
package app.firewall;

import A.MiscUtils;
import Z.FieldRegistry;

public final class ThirdTypeEncoder implements j4.d_2 {
    public static final ThirdTypeEncoder INSTANCE = new ThirdTypeEncoder();

    @Override
    public final void a(Object obj, Object obj2) {
        // Always throws the exception that MiscUtils.encodeFailure builds for obj.
        throw MiscUtils.encodeFailure(obj);
    }

    static {
        // Runs once when the class loads. The chain starts from new b_2(3) and adds indexes 4 and
        // 5.
        FieldRegistry.register(MiscUtils.withProperty(f_2.class, MiscUtils.nextProperty(MiscUtils.withProperty(f_2.class,
                MiscUtils.nextProperty(MiscUtils.withProperty(f_2.class, new b_2(3)), 4)), 5)));
    }
}
