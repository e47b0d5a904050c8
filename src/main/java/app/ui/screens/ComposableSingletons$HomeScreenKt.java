/*
 * The fixed labels of the link scanner's input row (HomeItemContent kind 2), built once: the text
 * field's label and the check button's label.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

public final class ComposableSingletons$HomeScreenKt {
    public static final A0.c_2 composable3 = new A0.c_2(1107548213, new FixedLabel(R.string.scanner_input_label, 2), false);
    public static final A0.c_2 composable4 = new A0.c_2(-1516309690, new FixedLabel(R.string.scanner_check, 3), false);

    private ComposableSingletons$HomeScreenKt() {
    }
}
