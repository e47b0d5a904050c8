/*
 * Dispatches content changes by kind. Kind 0 starts a new AccessibilityTask thread for its Context
 * target, and kind 1 passes K4.n_2.a to the target's h. Other pairs fall through to
 * ContentObserver.
 */
package app.scan;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ChangeObserver extends ContentObserver {
   public final int kind;
   public final Object target;

   @Override
   public void onChange(boolean selfChange) {
      switch (this.kind) {
         case 0:
            Thread worker = new Thread(new DeferredTask2((Context)this.target, 8));
            worker.start();
            return;
         default:
            super.onChange(selfChange);
      }
   }

   @Override
   public void onChange(boolean selfChange, Uri uri) {
      switch (this.kind) {
         case 1:
            K4.n_2 unit = K4.n_2.a;
            ((j5.e_2)this.target).h(unit);
            break;
         default:
            // For kind 0, ContentObserver's default here delegates to the one-argument onChange,
            // which starts the task.
            super.onChange(selfChange, uri);
      }
   }

   /**
    * target must match kind, a Context for 0 and a j5.e_2 for 1, or the casts fail.
    */
   public ChangeObserver(Object target, Handler handler, int kind) {
      super(handler);
      this.kind = kind;
      this.target = target;
   }
}
