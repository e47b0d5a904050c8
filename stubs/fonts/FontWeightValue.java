package fonts;

import androidx.compose.ui.text.font.FontWeight;

/** Compose layer: FontWeight under an invented alias name (= q1.k_2); strong is Bold. */
public final class FontWeightValue extends q1.k_2 {
    public static final FontWeightValue strong = new FontWeightValue(FontWeight.Companion.getBold());

    FontWeightValue(FontWeight real) {
        super(real);
    }
}
