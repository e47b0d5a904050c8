/*
 * Immutable snapshot of a scan's progress and outcome: whether it is running, its mode and phase,
 * the percent done, app and file counts, the findings, and the done, duration and cancelled
 * markers. Equality and hashing cover all ten fields, so two snapshots match only when every field
 * does.
 */
package app.scan;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ScanState {
   public final boolean running;
   public final ScanMode mode;
   public final String phase;
   public final int percent;
   public final int apps;
   public final int files;
   public final List findings;
   public final boolean done;
   public final long tookMs;
   public final boolean cancelled;

   /**
    * The findings list is stored as given. mode, phase and findings must be non-null for hashCode
    * to work.
    */
   public ScanState(boolean running, ScanMode mode, String phase, int percent, int apps, int files, List findings, boolean done, long tookMs, boolean cancelled) {
      this.running = running;
      this.mode = mode;
      this.phase = phase;
      this.percent = percent;
      this.apps = apps;
      this.files = files;
      this.findings = findings;
      this.done = done;
      this.tookMs = tookMs;
      this.cancelled = cancelled;
   }

   // each set bit of defaults replaces the matching argument with its default value
   public ScanState(ScanMode mode, String phase, int percent, int apps, int files, List findings, int defaults) {
      this((defaults & 1) == 0, (defaults & 2) != 0 ? ScanMode.QUICK : mode, (defaults & 4) != 0 ? "" : phase,
            (defaults & 8) != 0 ? 0 : percent, (defaults & 16) != 0 ? 0 : apps, (defaults & 32) != 0 ? 0 : files,
            (defaults & 64) != 0 ? Collections.emptyList() : findings, false, 0L, false);
   }

   @Override
   public final String toString() {
      return "State(running=" + this.running + ", mode=" + this.mode + ", phase=" + this.phase + ", percent=" + this.percent + ", apps=" + this.apps + ", files=" + this.files + ", findings=" + this.findings + ", done=" + this.done + ", tookMs=" + this.tookMs + ", cancelled=" + this.cancelled + ")";
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.running);
      result = result * 31 + this.mode.hashCode();
      result = result * 31 + this.phase.hashCode();
      result = result * 31 + Integer.hashCode(this.percent);
      result = result * 31 + Integer.hashCode(this.apps);
      result = result * 31 + Integer.hashCode(this.files);
      result = result * 31 + this.findings.hashCode();
      result = (result * 31 + Boolean.hashCode(this.done)) * 31 + Long.hashCode(this.tookMs);
      result = result * 31 + Boolean.hashCode(this.cancelled);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScanState)) {
         return false;
      } else {
         ScanState state = (ScanState) other;
         if (this.running != state.running) {
            return false;
         } else if (this.mode != state.mode) {
            return false;
         } else if (!Objects.equals(this.phase, state.phase)) {
            return false;
         } else if (this.percent != state.percent) {
            return false;
         } else if (this.apps != state.apps) {
            return false;
         } else if (this.files != state.files) {
            return false;
         } else if (!Objects.equals(this.findings, state.findings)) {
            return false;
         } else if (this.done != state.done) {
            return false;
         } else if (this.tookMs != state.tookMs) {
            return false;
         } else {
            return this.cancelled == state.cancelled;
         }
      }
   }
}
