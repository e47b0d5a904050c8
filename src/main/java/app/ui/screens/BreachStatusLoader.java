/*
 * Suspend task that returns whatever AppRiskScanner.scanInstalledPackages gives for the stored
 * context. invoke builds a fresh instance through k and runs its body at once. The incoming result
 * is only checked for failure before the scan.
 */
package app.ui.screens;

import android.content.Context;

import app.scan.AppRiskScanner;

import A3.ResultKt;
import K4.Unit;
import O4.Continuation;
import Q4.j;
import X4.Function2;

public final class BreachStatusLoader extends j implements Function2 {
   public final Context context;

   public BreachStatusLoader(Context context, Continuation continuation) {
      super(2, continuation);
      this.context = context;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((BreachStatusLoader)this.k((Continuation)continuation, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation k(Continuation continuation, Object value) {
      return new BreachStatusLoader(this.context, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return AppRiskScanner.scanInstalledPackages(this.context);
   }
}
