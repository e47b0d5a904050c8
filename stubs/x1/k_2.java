package x1;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose layer: androidx.compose.ui.unit.LayoutDirection under its shrunk name (one constant per real one). */
public final class k_2 extends layer.Box {
    public static final k_2 Ltr = new k_2(LayoutDirection.Ltr);
    public static final k_2 Rtl = new k_2(LayoutDirection.Rtl);

    private k_2(LayoutDirection real) {
        super(real);
    }
}
