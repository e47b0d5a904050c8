package z3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;

/**
 * Compose layer: a material icon getter under its shrunk name. It is shown while a section is closed; the original (ExpandMore-like, from material-icons-extended, not on the class path) is stood in for by the core chevron.
 */
public class X4_2 {
    private static R0.e_2 icon;

    /** Icons.Filled.KeyboardArrowDown */
    public static R0.e_2 a() {
        if (icon == null) {
            icon = new R0.e_2(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE));
        }
        return icon;
    }
}
