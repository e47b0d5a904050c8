/*
 * Runs one of three deferred actions chosen by kind, with payload cast to the matching type and
 * flag used as a boolean argument. Kind 0 reloads ThreatFeedManager for a Context and, when flag
 * is set, updates its feeds. Kind 1 stores flag in a t.v_2 field, and any other kind toggles the
 * active state of a z.c_2.
 */
package app.scan;

import android.content.Context;

public final class DeferredTask implements Runnable {
   public final int kind;
   public final Object payload;
   public final boolean flag;

   public DeferredTask(int kind, Object payload, boolean flag) {
      this.kind = kind;
      this.payload = payload;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Context context = (Context)this.payload;
            ThreatFeedManager manager;
            try {
               manager = ThreatFeedManager.instance;
               Y4.i.b(context);
               manager.reload(context);
            } catch (Throwable e) {
               // A failed reload skips the feed update as well; both failures are swallowed.
               return;
            }

            if (this.flag) {
               try {
                  manager.updateFeeds(context);
               } catch (Throwable e) {
               }
            }

            return;
         case 1:
            t.v_2 camera = (t.v_2)this.payload;
            camera.I = this.flag;
            if (camera.I && camera.N == 4) {
               camera.H(false);
            }

            return;
         default:
            z.c_2 control = (z.c_2)this.payload;
            boolean active = control.a;
            boolean requested = this.flag;
            // Only a real change acts. Turning on runs the pending work once if b is set, and
            // turning off fails any pending g completer with an A.o_2 and clears it.
            if (active != requested) {
               control.a = requested;
               if (requested) {
                  if (control.b) {
                     t.j cameraControl = control.c;
                     cameraControl.getClass();
                     F.i.d(A3.x_2.a(new A.F_2(15, cameraControl))).a(new b.o_2(16, control), control.d);
                     control.b = false;
                  }
               } else {
                  A.o_2 cancelled = new A.o_2("The camera control has became inactive.");
                  C1.i completer = control.g;
                  if (completer != null) {
                     completer.b(cancelled);
                     control.g = null;
                  }
               }
            }
      }
   }
}
