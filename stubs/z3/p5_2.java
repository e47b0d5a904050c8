package z3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

/**
 * Compose layer: a material icon getter under its shrunk name. Which icon it was is not known (the scanner header); a core icon stands in.
 */
public class p5_2 {
    private static R0.e_2 icon;

    /** Icons.Filled.Search */
    public static R0.e_2 a() {
        if (icon == null) {
            icon = new R0.e_2(SearchKt.getSearch(Icons.Filled.INSTANCE));
        }
        return icon;
    }
}
