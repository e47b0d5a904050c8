/*
 * Coroutine body that calls SettingsLoader.load on the captured context and returns the result.
 * i() makes a fresh instance through k() and runs m() on it.
 */
package app.ui.screens;

import A3.C3_2;
import app.firewall.SettingsLoader;

import android.content.Context;

public final class LoadSettingsCoroutine extends Q4.j implements X4.e_2 {
    public final Context context;

    public LoadSettingsCoroutine(Context context, O4.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        h5.w_2 coroutineScope = (h5.w_2) obj;
        return ((LoadSettingsCoroutine) k((O4.d_2) obj2, coroutineScope)).m(K4.n_2.a);
    }

    @Override
    public final O4.d_2 k(O4.d_2 continuation, Object obj) {
        // The context is carried into each new instance together with the supplied continuation.
        return new LoadSettingsCoroutine(this.context, continuation);
    }

    @Override
    public final Object m(Object obj) {
        C3_2.b(obj);
        Context context = this.context;
        return SettingsLoader.load(context);
    }
}
