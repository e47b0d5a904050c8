package z3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;

/**
 * Compose layer: a material icon getter under its shrunk name. It is shown while a section is open; the original (ExpandLess-like, from material-icons-extended, not on the class path) is stood in for by the core chevron.
 */
public class W4 {
    private static R0.e_2 icon;

    /** Icons.Filled.KeyboardArrowUp */
    public static R0.e_2 a() {
        if (icon == null) {
            icon = new R0.e_2(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE));
        }
        return icon;
    }
}
