/*
 * Singleton d_2 whose a method always throws the exception built by MiscUtils.unsupported from the
 * value. Loading the class registers with FieldRegistry a spec that nests makeSpec on BrandEntry
 * five levels deep, starting from IntArg(1) and adding slots 2 to 5.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import Z.FieldRegistry;
import j4.d_2;

public final class DeepThrowingInvoker implements d_2 {
   public static final DeepThrowingInvoker instance = new DeepThrowingInvoker();

   static {
      FieldRegistry.register(MiscUtils.makeSpec(app.firewall.BrandEntry.class, MiscUtils.withSlot(MiscUtils.makeSpec(app.firewall.BrandEntry.class, MiscUtils.withSlot(MiscUtils.makeSpec(app.firewall.BrandEntry.class, MiscUtils.withSlot(MiscUtils.makeSpec(app.firewall.BrandEntry.class, MiscUtils.withSlot(MiscUtils.makeSpec(app.firewall.BrandEntry.class, new IntArg(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void a(Object value, Object context) {
      throw MiscUtils.unsupported(value);
   }
}
