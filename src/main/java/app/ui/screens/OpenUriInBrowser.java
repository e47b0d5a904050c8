/*
 * The coroutine block of the purchase button (SubscriptionScreen.launchPurchase): runs
 * openUriInBrowser (OpenUriInBrowser.kt) with the values captured here when the scope starts it.
 */
package app.ui.screens;

import app.filter.LicenseTier;

import android.content.Context;

import com.drasadex.renritec.ui.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * Holds the context, activity, licence tier and three state holders that a purchase launch needs.
 * When i runs, it hands them to openUriInBrowser together with the continuation it receives, and
 * returns that function's result unchanged.
 */
public final class OpenUriInBrowser implements X4.e_2 {
    public final Context context;
    public final MainActivity activity;
    public final LicenseTier tier;
    public final s0.V_2 loading;
    public final s0.V_2 busy;
    public final s0.V_2 opened;

    public OpenUriInBrowser(Context context, MainActivity activity, LicenseTier tier, s0.V_2 loading, s0.V_2 busy,
            s0.V_2 opened, Continuation continuation) {
        this.context = context;
        this.activity = activity;
        this.tier = tier;
        this.loading = loading;
        this.busy = busy;
        this.opened = opened;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // The scope argument is not used, and the continuation comes from this call rather than
        // from the constructor.
        return OpenUriInBrowserKt.openUriInBrowser(this.context, this.activity, this.tier, this.loading, this.busy,
                this.opened, (Continuation) continuation);
    }
}
