package z3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

/**
 * Compose layer: a material icon getter under its shrunk name. Which icon it was is not known (the rate-the-app row); a core icon stands in.
 */
public class k5_2 {
    private static R0.e_2 icon;

    /** Icons.Filled.Star */
    public static R0.e_2 a() {
        if (icon == null) {
            icon = new R0.e_2(StarKt.getStar(Icons.Filled.INSTANCE));
        }
        return icon;
    }
}
