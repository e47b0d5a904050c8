/*
 * Comparator with two orders chosen by sortKey: 0 compares AppRiskReport riskScore, and any other
 * value compares MenuItem enabled. In both, the operands go to K3_2.a second-first, so the order
 * is the reverse of K3_2.a applied to (first, second).
 */
package app.ui.screens;

import A3.K3_2;
import app.scan.AppRiskReport;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
   public final int sortKey;

   public SortKeyComparator(int sortKey) {
      this.sortKey = sortKey;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.sortKey) {
      case 0:
         return K3_2.a(((AppRiskReport)second).riskScore, ((AppRiskReport)first).riskScore);
      default:
         return K3_2.a(((MenuItem)second).enabled, ((MenuItem)first).enabled);
      }
   }
}
