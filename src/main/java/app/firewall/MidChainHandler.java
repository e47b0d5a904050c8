/*
 * Registers a three-level nested BrandEntry field descriptor during class initialisation; the
 * shared handler throws for every value.
 */
package app.firewall;

import registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class MidChainHandler implements j4.d_2 {
   public static final MidChainHandler INSTANCE = new MidChainHandler();

   @Override
   public final void a(Object value, Object target) {
      // target is unused; the exception comes from MiscUtils.unsupported applied to the value.
      throw MiscUtils.unsupported(value);
   }

   static {
      // Each level wraps the previous descriptor and adds the next tag (1..3)
      FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)), 2)), 3)));
   }
}
