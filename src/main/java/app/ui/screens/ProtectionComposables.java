/*
 * The fixed label of the full-width button under the enterprise status rows
 * (ScreenContentLambda2 case 2, the card StateBanner shows), built once.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

public abstract class ProtectionComposables {
    public static final A0.c_2 buttonContent = new A0.c_2(-1190624012, new FixedLabel(R.string.enterprise_apply, 3), false);
}
