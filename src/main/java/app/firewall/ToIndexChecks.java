/*
 * Throws IndexOutOfBoundsException when i exceeds size i2; equal values pass.
 */
package app.firewall;

public abstract class ToIndexChecks {
    public static final void checkToIndex(int i, int i2) {
        if (i > i2) {
            throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }
}
