/*
 * Builds screen content in one of two modes fixed by the constructor. Mode 0 wraps the given
 * Context in a Q.j view, registers a WarpTask carrying all stored flags and collaborators with the
 * g4.a_2 repository on the H3_2.c executor, and returns the view. Mode 1 fills a lazy-column scope
 * with home, section, optional outcome, item list, two summary and trailing entries. The fields
 * are shared Object slots whose types differ per mode; for example, context holds an AtomicBoolean
 * in mode 0 but a Context in mode 1.
 */
package app.ui.screens;

import A3.H3_2;
import app.scan.FileScanOutcome;
import K4.n_2;
import s0.V_2;
import Q.j;
import d0.f_2;
import A0.c_2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScreenContentBuilder implements X4.c_2 {
   public final int mode;
   public final Object items;
   public final Object context;
   public final Object entries;
   public final Object executor;
   public final Object actionState;
   public final Object repository;
   public final Object extras;

   public ScreenContentBuilder(FileScanOutcome repository, Context context, ActivityHost actionState, V_2 executor, List items, List entries, List extras) {
      this.mode = 1;
      this.repository = repository;
      this.context = context;
      this.actionState = actionState;
      this.executor = executor;
      this.items = items;
      this.entries = entries;
      this.extras = extras;
   }

   public ScreenContentBuilder(g4.a_2 repository, AtomicBoolean context, ExecutorService executor, androidx.lifecycle.v_2 items, AtomicBoolean actionState, u4.a_2 entries, X4.c_2 extras) {
      this.mode = 0;
      this.repository = repository;
      this.context = context;
      this.executor = executor;
      this.items = items;
      this.actionState = actionState;
      this.entries = entries;
      this.extras = extras;
   }

   @Override
   public final Object j(Object input) {
      switch(this.mode) {
      case 0:
         Context ctx = (Context)input;
         Y4.i.e(ctx, "ctx");
         // The view is created before the task so the same instance can be passed into WarpTask
         // and returned to the caller.
         j view = new j(ctx);
         ((g4.a_2)this.repository).a(new WarpTask((AtomicBoolean)this.context, (g4.a_2)this.repository, (ExecutorService)this.executor, (androidx.lifecycle.v_2)this.items, view, (AtomicBoolean)this.actionState, (u4.a_2)this.entries, ctx, (X4.c_2)this.extras), H3_2.c(ctx));
         return view;
      case 1:
         f_2 scope = (f_2)input;
         Y4.i.e(scope, "$this$LazyColumn");
         ActivityHost host = (ActivityHost)this.actionState;
         V_2 state = (V_2)this.executor;
         Context context = (Context)this.context;
         // Entries are passed to f_2.a in a fixed order, and each c_2 wraps its content object
         // with its own integer constant and the flag true.
         HomeItemContent header = new HomeItemContent(context, host, state, 0);
         f_2.a(scope, new c_2(454197436, header, true));
         SectionContent section = new SectionContent((ActivityHolder) host, 0);
         f_2.a(scope, new c_2(1682906675, section, true));
         FileScanOutcome outcome = (FileScanOutcome)this.repository;
         // The outcome entry exists only when a FileScanOutcome was given. With null it is
         // skipped, and the other entries keep their order.
         if (outcome != null) {
            HomeItemContent outcomeItem = new HomeItemContent(outcome, context, (ActivityHolder) host, 1);
            f_2.a(scope, new c_2(-956137641, outcomeItem, true));
         }

         List itemList = (List)this.items;
         ItemListSection itemSection = new ItemListSection(0, itemList);
         f_2.a(scope, new c_2(1932185076, itemSection, true));
         List entryList = (List)this.entries;
         SummaryContent summary = new SummaryContent(entryList, context, 0);
         f_2.a(scope, new c_2(-2113503819, summary, true));
         // entries and extras both become SummaryContent, told apart only by the last argument: 0
         // for entries and 1 for extras.
         entryList = (List)this.extras;
         summary = new SummaryContent(entryList, context, 1);
         f_2.a(scope, new c_2(-1864225418, summary, true));
         f_2.a(scope, ScreenComposables.trailingItem);
         return n_2.a;
      // The constructors set mode only to 0 or 1, so this branch just returns the unit value.
      default:
         return n_2.a;
      }
   }
}
