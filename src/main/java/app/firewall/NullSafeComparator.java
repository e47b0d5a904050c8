/*
 * Orders two Comparables with null before any non-null value; identical references, including two
 * nulls, compare equal.
 */
package app.firewall;

public abstract class NullSafeComparator {
   public static int compareValues(Comparable first, Comparable second) {
      if(first == second) {
         return 0;
      } else if(first == null) {
         return -1;
      } else {
         return second == null?1:first.compareTo(second);
      }
   }
}
