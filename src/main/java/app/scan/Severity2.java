/*
 * Four severity levels declared from most to least serious, so ordinal order puts CRITICAL first.
 */
package app.scan;

public enum Severity2 {
   CRITICAL,
   HIGH,
   MEDIUM,
   INFO;
}
