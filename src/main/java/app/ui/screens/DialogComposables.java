/*
 * The fixed labels of the dismiss and confirm buttons in the two-button row of ScreenContentLambda2
 * case 4 (a TextButton and a Button), built once.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

public abstract class DialogComposables {
    public static final A0.c_2 dismissContent = new A0.c_2(-1190624013, new FixedLabel(R.string.cancel_02d1, 3), false);
    public static final A0.c_2 confirmContent = new A0.c_2(-1190624014, new FixedLabel(R.string.dialog_confirm, 3), false);
}
