/*
 * Builds a lookup from Severity ordinal to a case number: ordinal 2 gives 1, ordinal 1 gives 2 and
 * ordinal 0 gives 3. The array is sized to the number of Severity constants, so any further
 * constant keeps the default 0.
 */
package app.ui.screens;

import apk.scan.Severity;

public abstract class EnumOrdinalMap {
    public static final int[] severitySwitchMap;

    static {
        int[] mapping = new int[Severity.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        severitySwitchMap = mapping;
    }
}
