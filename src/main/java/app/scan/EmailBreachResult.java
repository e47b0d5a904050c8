/*
 * Holds one email's breach check result, with field-wise equality, hash and string form.
 */
package app.scan;

import java.util.List;

public final class EmailBreachResult {
    public final String email;
    public final boolean isBreached;
    public final List breaches;
    public final String error;

    /**
     * Bits of mask replace arguments with defaults: value 4 sets breaches to L4.w_2.g and value 8
     * sets error to null, whatever was passed. For example, mask 12 keeps only email and
     * isBreached from the call.
     */
    public EmailBreachResult(String email, boolean isBreached, List breaches, String error, int mask) {
      breaches = (mask & 4) != 0 ? L4.w_2.g : breaches;
      error = (mask & 8) != 0 ? null : error;
      this.email = email;
      this.isBreached = isBreached;
      this.breaches = breaches;
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailBreachResult)) {
         return false;
      } else {
         EmailBreachResult result = (EmailBreachResult)other;
         String otherEmail = result.email;
         if (!Y4.i.a(this.email, otherEmail)) {
            return false;
         } else if (this.isBreached != result.isBreached) {
            return false;
         } else if (!Y4.i.a(this.breaches, result.breaches)) {
            return false;
         } else {
            return Y4.i.a(this.error, result.error);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are combined in declared order with factor 31. A null error adds 0, but a null
      // email or breaches makes hashCode throw.
      int hash = A.u_2.f(this.email.hashCode() * 31, 31, this.isBreached);
      int combined = (hash + this.breaches.hashCode()) * 31;
      hash = 0;
      String error = this.error;
      if (error != null) {
         hash = error.hashCode();
      }

      return combined + hash;
   }

   @Override
   public final String toString() {
      return "EmailBreachResult(email=" + this.email + ", isBreached=" + this.isBreached + ", breaches=" + this.breaches + ", error=" + this.error + ")";
   }
}
