package q1;

import androidx.compose.ui.text.font.FontWeight;

/** Compose layer: androidx.compose.ui.text.font.FontWeight under its shrunk name (static fields = Companion weights). */
public class k_2 extends layer.Box {
    /** Medium */
    public static final k_2 j = new k_2(FontWeight.Companion.getMedium());
    /** SemiBold */
    public static final k_2 k = new k_2(FontWeight.Companion.getSemiBold());
    /** Bold */
    public static final k_2 l = new k_2(FontWeight.Companion.getBold());

    public k_2(FontWeight real) {
        super(real);
    }
}
