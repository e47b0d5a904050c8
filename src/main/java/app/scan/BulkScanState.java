/*
 * An immutable snapshot of a bulk scan with field-by-field value equality, so two snapshots
 * holding the same values are equal and hash alike.
 */
package app.scan;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of a bulk scan: whether it runs, its counters, the suspicious results,
 * the file being processed and whether it has finished.
 */
public final class BulkScanState {
   public final boolean running;
   public final int scanned;
   public final int clean;
   public final List<String> suspicious;
   public final String currentFile;
   public final boolean done;

   public BulkScanState(boolean running, int scanned, int clean, List<String> suspicious, String currentFile, boolean done) {
      this.running = running;
      this.scanned = scanned;
      this.clean = clean;
      this.suspicious = suspicious;
      this.currentFile = currentFile;
      this.done = done;
   }

   // running is true unless bit 0 of flags is set
   public BulkScanState(int flags) {
      // Counters start at zero, with an empty list and file name and done false; flags 0 gives a
      // running state, flags 1 an idle one.
      this((flags & 1) == 0, 0, 0, CollectionsKt.emptyList(), "", false);
   }

   @Override
   public final String toString() {
      return "BulkScanState(running=" + this.running + ", scanned=" + this.scanned + ", clean=" + this.clean + ", suspicious=" + this.suspicious + ", currentFile=" + this.currentFile + ", done=" + this.done + ")";
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier combination in field order; suspicious and currentFile are dereferenced,
      // so neither may be null.
      int result = Boolean.hashCode(this.running);
      result = (result * 31 + Integer.hashCode(this.scanned)) * 31 + Integer.hashCode(this.clean);
      result = (result * 31 + this.suspicious.hashCode()) * 31 + this.currentFile.hashCode();
      return result * 31 + Boolean.hashCode(this.done);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BulkScanState) {
            BulkScanState that = (BulkScanState)other;
            // The list is compared with its equals, so its contents and order matter, not its
            // identity.
            if (this.running == that.running && this.scanned == that.scanned && this.clean == that.clean && Intrinsics.areEqual(this.suspicious, that.suspicious) && Intrinsics.areEqual(this.currentFile, that.currentFile) && this.done == that.done) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }
}
