/*
 * The fixed label of the link card's open button (SecurityCardContent, links rated SAFE), built
 * once.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

public final class LinkCheckLambdas {
    public static final A0.c_2 openButtonContent = new A0.c_2(-1229452745, new FixedLabel(R.string.link_open, 3), false);

    private LinkCheckLambdas() {
    }
}
