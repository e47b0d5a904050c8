/*
 * Registers a six-level nested BrandEntry descriptor with FieldRegistry at class initialisation,
 * for example on first access to INSTANCE, and supplies a handler whose only behaviour is to
 * throw.
 */
package app.firewall;

import registry.FieldRegistry;
import app.renritec.task.MiscUtils;

public final class ExtendedChainHandler implements j4.d_2 {
   public static final ExtendedChainHandler INSTANCE = new ExtendedChainHandler();

   @Override
   public final void a(Object value, Object target) {
      // Throws the exception built by MiscUtils.unsupported for any value, and target is never
      // read.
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
