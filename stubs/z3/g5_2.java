package z3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

/**
 * Compose layer: a material icon getter under its shrunk name. Which icon it was is not known (the Stop/Resume button); a core icon stands in.
 */
public class g5_2 {
    private static R0.e_2 icon;

    /** Icons.Filled.Refresh */
    public static R0.e_2 a() {
        if (icon == null) {
            icon = new R0.e_2(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
        }
        return icon;
    }
}
