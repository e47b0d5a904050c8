/*
 * Composable callback that shows StatusScreens.OptionsPicker. The (callback, action) order sets
 * mode 0 and the (action, callback) order mode 1, the one StatusScreens uses; the modes differ only
 * in the flags value from d_2.R. The picker receives the action and callback, with the composer
 * passed last.
 */
package app.ui.screens;

import app.firewall.StatusScreens;
import s0.o_2;
import s0.d_2;
import K4.n_2;
import X4.a_2;
import X4.c_2;
import X4.e_2;

public final class ActionInvoker implements e_2 {
   public final int mode;
   public final a_2 action;
   public final c_2 callback;

   public ActionInvoker(c_2 callback, a_2 action, int tag) {
      this.mode = 0;
      this.callback = callback;
      this.action = action;
   }

   public ActionInvoker(a_2 action, c_2 callback, int tag) {
      this.mode = 1;
      this.action = action;
      this.callback = callback;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      int mode = this.mode;
      o_2 composer = (o_2)composerArg;
      ((Integer)changedArg).intValue();
      switch(mode) {
      case 0:
         // The constants given to d_2.R differ per mode, 1 here and 7 for mode 1, so keep each
         // with its branch.
         int flags = d_2.R(1);
         StatusScreens.OptionsPicker(flags, this.action, this.callback, composer);
         return n_2.a;
      default:
         flags = d_2.R(7);
         StatusScreens.OptionsPicker(flags, this.action, this.callback, composer);
         return n_2.a;
      }
   }
}
