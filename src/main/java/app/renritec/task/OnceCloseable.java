/*
 * Wraps a ScanResult so that closing it either goes through at most once, guarded by an atomic
 * flag, or is tied to a LatestImageSlot through a weak reference and a registered close callback.
 */
package app.renritec.task;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceCloseable extends Checksum {
   public final int mode;
   public final Object guard;

   public OnceCloseable(ScanResult image) {
      super(image);
      // Mode 1 lets only the first close reach Checksum.close; mode 0 passes every close through.
      this.mode = 1;
      this.guard = new AtomicBoolean(false);
   }

   public OnceCloseable(ScanResult image, LatestImageSlot slot) {
      super(image);
      this.mode = 0;
      this.guard = new WeakReference<>(slot);
      this.register(new CloseCallback(0, this));
   }

   @Override
   public void close() {
      int mode = this.mode;
      Object guard = this.guard;
      switch (mode) {
         default:
            super.close();
            break;
         case 1:
            // getAndSet lets the first close win even across threads, and later calls do nothing.
            if (!((AtomicBoolean) guard).getAndSet(true)) {
               super.close();
            }
      }

   }
}
