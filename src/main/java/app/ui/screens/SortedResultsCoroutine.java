/*
 * Coroutine body that refreshes a list of app risk reports. It reads the current list from the V_2
 * holder, rescans each package with SecurityGuard.scanPackage, and returns the new reports passed
 * through m_2.A with a SortKeyComparator(0). The holder itself is not written here, so the caller
 * must store the result.
 */
package app.ui.screens;

import A3.C3_2;
import app.scan.AppRiskReport;
import app.scan.ScanResult;
import app.scan.SecurityGuard;
import K4.n_2;
import L4.m_2;
import X4.e_2;
import O4.d_2;
import h5.w_2;
import Q4.j;
import s0.V_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SortedResultsCoroutine extends j implements e_2 {
   public final V_2 results;
   public final Context context;

   public SortedResultsCoroutine(V_2 results, Context context, d_2 continuation) {
      super(2, continuation);
      this.results = results;
      this.context = context;
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      return ((SortedResultsCoroutine)this.k((d_2)continuation, (w_2)scope)).m(n_2.a);
   }

   @Override
   public final d_2 k(d_2 continuation, Object value) {
      return new SortedResultsCoroutine(this.results, this.context, continuation);
   }

   @Override
   public final Object m(Object result) {
      C3_2.b(result);
      // getValue is read once, so changes made to the holder during the rescan are not seen by
      // this run.
      Iterable reports = (List)this.results.getValue();
      ArrayList refreshed = new ArrayList();
      Iterator iterator = reports.iterator();

      // Rescan every listed package and keep the fresh reports.
      while(iterator.hasNext()) {
         String packageName = ((AppRiskReport)iterator.next()).packageName;
         Context context = this.context;
         ScanResult scanResult = SecurityGuard.scanPackage(context, packageName, false, null, null);
         AppRiskReport report;
         if (scanResult != null) {
            report = scanResult.report;
         } else {
            report = null;
         }

         if (report != null) {
            refreshed.add(report);
         }
      }

      return m_2.A(refreshed, new SortKeyComparator(0));
   }
}
