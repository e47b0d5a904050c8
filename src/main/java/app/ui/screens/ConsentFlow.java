/*
 * Gates an email breach check behind a stored consent flag, as a no-argument callback whose mode
 * is fixed by the constructor. Mode 0 records consent under breach_check_consent and hands the
 * email breach check (SummaryLoader) to h5.y.o. Mode 1 does the same only when that flag is
 * already stored, and otherwise just sets inputState to true. Mode 2 hands at most one RefreshTask
 * to h5.y.o while consentState is false.
 */
package app.ui.screens;

import android.content.Context;

import K4.Unit;
import X4.Function0;
import p0.u1_2;
import s0.MutableState;

public final class ConsentFlow implements Function0 {
   // 0: consent just given, start the check; 1: check if consent exists, else ask for it; 2: start one background run
   public final int state;
   public final Context context;
   public final m5.e_2 scope;
   public final MutableState consentState;
   public final MutableState checkingState;
   public final MutableState resultState;
   public final Object inputState;

   /**
    * The three constructors differ only in parameter order, which alone selects the mode. Mode 2
    * is the only one whose inputState is a u1_2.
    */
   public ConsentFlow(m5.e_2 scope, MutableState consentState, Context context, u1_2 inputState, MutableState checkingState, MutableState resultState) {
      this.state = 2;
      this.scope = scope;
      this.consentState = consentState;
      this.context = context;
      this.inputState = inputState;
      this.checkingState = checkingState;
      this.resultState = resultState;
   }

   public ConsentFlow(Context context, MutableState consentState, m5.e_2 scope, MutableState checkingState, MutableState resultState, MutableState inputState) {
      this.state = 0;
      this.context = context;
      this.consentState = consentState;
      this.scope = scope;
      this.checkingState = checkingState;
      this.resultState = resultState;
      this.inputState = inputState;
   }

   public ConsentFlow(Context context, m5.e_2 scope, MutableState consentState, MutableState checkingState, MutableState resultState, MutableState inputState) {
      this.state = 1;
      this.context = context;
      this.scope = scope;
      this.consentState = consentState;
      this.checkingState = checkingState;
      this.resultState = resultState;
      this.inputState = inputState;
   }

   @Override
   public final Object invoke() {
      switch(this.state) {
      case 0: {
         // apply() updates the in-memory preferences at once, so a later mode-1 call sees the
         // consent even before the disk write ends.
         this.context.getSharedPreferences("renritec_prefs", 0).edit().putBoolean("breach_check_consent", true).apply();
         this.consentState.setValue(Boolean.FALSE);
         this.checkingState.setValue(Boolean.TRUE);
         this.resultState.setValue(null);
         String email = (String)((MutableState)this.inputState).getValue();
         h5.y.o(this.scope, null, (X4.e_2) (s, c) -> SummaryLoaderKt.summaryLoader(email, this.resultState, this.checkingState, (kotlin.coroutines.Continuation) c), 3);
         return Unit.INSTANCE;
      }
      case 1:
         if (this.context.getSharedPreferences("renritec_prefs", 0).getBoolean("breach_check_consent", false)) {
            // In this mode the fields line up by position rather than by name. consentState acts
            // as the in-progress flag, checkingState as the result slot and resultState as the
            // email source, matching the roles case 0 gives checkingState, resultState and
            // inputState.
            this.consentState.setValue(Boolean.TRUE);
            this.checkingState.setValue(null);
            String email = (String)this.resultState.getValue();
            h5.y.o(this.scope, null, (X4.e_2) (s, c) -> SummaryLoaderKt.summaryLoader(email, this.checkingState, this.consentState, (kotlin.coroutines.Continuation) c), 3);
         } else {
            ((MutableState)this.inputState).setValue(Boolean.TRUE);
         }

         return Unit.INSTANCE;
      default:
         // consentState serves as the "already running" flag here
         if (!(Boolean)this.consentState.getValue()) {
            this.consentState.setValue(Boolean.TRUE);
            RefreshTask task = new RefreshTask(this.context, (u1_2)this.inputState, this.consentState, this.checkingState, this.resultState, null);
            h5.y.o(this.scope, null, task, 3);
         }

         return Unit.INSTANCE;
      }
   }
}
