/*
 * Static helpers that only throw: failRequirement raises IllegalArgumentException, and failState
 * and failIllegalState both raise IllegalStateException with the given message.
 */
package app.firewall;

public abstract class ThrowHelpers {
   public static final void failRequirement(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void failState(String message) {
      throw new IllegalStateException(message);
   }

   public static final void failIllegalState(String message) {
      throw new IllegalStateException(message);
   }
}
