/*
 * Handles two kinds of callback input, chosen by which constructor built the handler. Mode 0 takes
 * a list, picks the first entry with a usable r() value, and starts a MultiTaskRunnable with that
 * text on the H3_2.c executor, at most once per shared AtomicBoolean. Mode 1 takes a Report,
 * clears a V_2 flag and publishes a message built from the report's traffic light. The state and
 * callback fields are typed Object because each mode stores different types in them, so the casts
 * in j must match the constructor that set mode.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import A3.H3_2;
import app.renritec.task.MultiTaskRunnable;
import app.scan.RouterGuard;
import app.scan.Report;
import apk.scan.TrafficLight;
import g5.h_2;
import K4.n_2;
import s0.V_2;
import X4.c_2;
import w4.a_2;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanActionHandler implements c_2 {
   public final int mode;
   public final Context context;
   public final Object state;
   public final Object callback;

   public ScanActionHandler(Context context, V_2 state, V_2 callback) {
      this.mode = 1;
      this.context = context;
      this.state = state;
      this.callback = callback;
   }

   public ScanActionHandler(AtomicBoolean state, Context context, c_2 callback) {
      this.mode = 0;
      this.state = state;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final Object j(Object input) {
      int mode = this.mode;
      n_2 unit = n_2.a;
      switch(mode) {
      case 0:
         List items = (List)input;
         Y4.i.b(items);
         Iterator iterator = items.iterator();
         Object found;
         String rawValue;

         // Look for the first entry whose raw value is not blank.
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
            rawValue = ((a_2)found).a.r();
         } while(rawValue == null || h_2.x(rawValue));

         a_2 item = (a_2)found;
         String text;
         if (item != null) {
            text = item.a.r();
         } else {
            text = null;
         }

         if (text == null || h_2.x(text)) {
            return unit;
         }

         // Only the first accepted value is handed on.
         if (((AtomicBoolean)this.state).compareAndSet(false, true)) {
            H3_2.c(this.context).execute(new MultiTaskRunnable((c_2)this.callback, 11, text));
         }
         break;
      case 1:
         Report report = (Report)input;
         ((V_2)this.state).setValue(Boolean.FALSE);
         String message;
         // The flag is cleared before the message is chosen. A null report, a GREEN light and any
         // other light each pick a different string resource, and only the last appends
         // RouterGuard.buildAlertText on a new line.
         if (report == null) {
            message = this.context.getString(R.string.router_check_failed_0270);
         } else if (report.getRiskLevel() == TrafficLight.GREEN) {
            message = this.context.getString(R.string.router_check_finished_no_02e3);
         } else {
            message = this.context.getString(R.string.router_check_found_problems_02e8) + "\n" + RouterGuard.buildAlertText(this.context, report);
         }

         ((V_2)this.callback).setValue(message);
      }

      return unit;
   }
}
