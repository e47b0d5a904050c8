/*
 * Registers a four-level nested BrandEntry field descriptor once, when the class is initialised,
 * and provides one shared handler instance that refuses all input.
 */
package app.firewall;

import registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class SingleChainHandler implements j4.d_2 {
   public static final SingleChainHandler INSTANCE = new SingleChainHandler();

   @Override
   public final void a(Object value, Object target) {
      // Always throws, whatever the arguments; target is never read.
      throw MiscUtils.unsupported(value);
   }

   static {
      // Each level wraps the previous descriptor and adds the next tag (1..4)
      FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)));
   }
}
