/*
 * Immutable record of a flagged link: the app it came from, its host, a score, an optional
 * LinkFinding and a set of scam signals, stamped with the wall-clock time at creation.
 */
package app.scan;

import apk.scan.LinkFinding;

import java.util.Objects;
import java.util.Set;

public final class LinkAlert {
   public final String sourceApp;
   public final String host;
   public final int score;
   public final LinkFinding finding;
   public final long timeMs;
   public final Set scamSignals;

   /**
    * timeMs comes from System.currentTimeMillis, so two alerts built from identical arguments in
    * different milliseconds are unequal.
    */
   public LinkAlert(String sourceApp, String host, int score, LinkFinding finding, Set scamSignals) {
      long currentTimeMillis = System.currentTimeMillis();
      this.sourceApp = sourceApp;
      this.host = host;
      this.score = score;
      this.finding = finding;
      this.timeMs = currentTimeMillis;
      this.scamSignals = scamSignals;
   }

   @Override
   public final String toString() {
      return "LinkAlert(sourceApp=" + this.sourceApp + ", host=" + this.host + ", score=" + this.score + ", finding=" + this.finding + ", timeMs=" + this.timeMs + ", scamSignals=" + this.scamSignals + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.sourceApp.hashCode();
      result = result * 31 + this.host.hashCode();
      result = result * 31 + Integer.hashCode(this.score);
      result = result * 31 + (this.finding == null ? 0 : this.finding.hashCode());
      result = result * 31 + Long.hashCode(this.timeMs);
      result = result * 31 + this.scamSignals.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkAlert)) {
         return false;
      } else {
         LinkAlert alert = (LinkAlert) other;
         if (!Objects.equals(this.sourceApp, alert.sourceApp)) {
            return false;
         } else if (!Objects.equals(this.host, alert.host)) {
            return false;
         } else if (this.score != alert.score) {
            return false;
         } else if (!Objects.equals(this.finding, alert.finding)) {
            return false;
         } else if (this.timeMs != alert.timeMs) {
            return false;
         } else {
            return Objects.equals(this.scamSignals, alert.scamSignals);
         }
      }
   }
}
