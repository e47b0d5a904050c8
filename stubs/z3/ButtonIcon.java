package z3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

/**
 * Compose layer: a material icon getter under a readable name (the check-now / update-feeds
 * button). Which icon it was is not known; a core icon stands in.
 */
public final class ButtonIcon {
    private static R0.e_2 icon;

    private ButtonIcon() {
    }

    public static R0.e_2 imageVector() {
        if (icon == null) {
            icon = new R0.e_2(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
        }
        return icon;
    }
}
