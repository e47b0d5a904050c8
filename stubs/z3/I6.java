package z3;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose layer: androidx.compose.ui.unit.TextUnitKt under its shrunk name. */
public class I6 {
    /** getSp(int) */
    public static long b(int value) {
        return TextUnitKt.getSp(value);
    }

    /** getSp(double) */
    public static long a(double value) {
        return TextUnitKt.getSp(value);
    }
}
