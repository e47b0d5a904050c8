package uikit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;

/**
 * Compose layer: a material icon getter under an invented alias name (the privacy section header).
 * Which icon it was is not known; a core icon stands in.
 */
public final class HeaderIcon {
    private static R0.e_2 icon;

    private HeaderIcon() {
    }

    public static graphics.VectorIcon get() {
        if (icon == null) {
            icon = new R0.e_2(LockKt.getLock(Icons.Filled.INSTANCE));
        }
        return icon;
    }
}
