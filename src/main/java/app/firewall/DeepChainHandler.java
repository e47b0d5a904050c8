/*
 * Registers a BrandEntry field descriptor nested seven levels deep with FieldRegistry once, when
 * the class is initialised, and exposes one shared handler instance that rejects every value by
 * throwing.
 */
package app.firewall;

import registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class DeepChainHandler implements j4.d_2 {
   public static final DeepChainHandler INSTANCE = new DeepChainHandler();

   @Override
   public final void a(Object value, Object target) {
      // Never returns normally: it throws whatever MiscUtils.unsupported builds from the value,
      // and target is never read.
      throw MiscUtils.unsupported(value);
   }

   static {
      // Each level wraps the previous descriptor and adds the next tag (1..7)
      FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }
}
