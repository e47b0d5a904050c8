/*
 * The link card's open button (SecurityCardContent, links rated SAFE): opens the checked URL in
 * the browser through the activity.
 */
package app.ui.screens;

import android.content.Intent;
import android.net.Uri;

import com.drasadex.renritec.ui.MainActivity;

public final class OpenUrlAction implements X4.a_2 {
    public final int variant;
    public final ActivityHost host;
    public final String url;

    public OpenUrlAction(ActivityHost host, String url, int variant) {
        this.variant = variant;
        this.host = host;
        this.url = url;
    }

    @Override
    public final Object a() {
        ((MainActivity) this.host).tryStartActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        return K4.n_2.a;
    }
}
