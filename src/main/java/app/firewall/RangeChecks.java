/*
 * Rejects ends outside 0..size with IndexOutOfBoundsException first, and only then a reversed pair
 * with IllegalArgumentException.
 */
package app.firewall;

import app.registry.FieldRegistry;

public abstract class RangeChecks {
    public static void checkFromToIndex(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException("fromIndex: " + i + ", toIndex: " + i2 + ", size: " + i3);
        }
        if (!(i <= i2)) {
            throw new IllegalArgumentException(FieldRegistry.rangeMessage(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }
}
