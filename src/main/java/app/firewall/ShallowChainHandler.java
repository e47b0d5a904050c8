/*
 * Registers a six-level nested BrandEntry field descriptor when the class is first initialised,
 * for example on first access to INSTANCE, and offers a handler that accepts no value.
 */
package app.firewall;

import registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ShallowChainHandler implements j4.d_2 {
   public static final ShallowChainHandler INSTANCE = new ShallowChainHandler();

   @Override
   public final void a(Object value, Object target) {
      // Never returns normally: the value is turned into the exception that is thrown, and target
      // is ignored.
      throw MiscUtils.unsupported(value);
   }

   static {
      // Each level wraps the previous descriptor and adds the next tag (1..6)
      FieldRegistry.register(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class,
            MiscUtils.withTag(MiscUtils.fieldOf(BrandEntry.class, new IntArg(1)), 2)), 3)), 4)), 5)), 6)));
   }
}
