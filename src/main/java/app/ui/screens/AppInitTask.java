/*
 * Task step that runs AppInitializer.initialize with the stored context and hands its result back
 * to the caller.
 */
package app.ui.screens;

import A3.C3_2;
import app.firewall.AppInitializer;

import android.content.Context;

import K4.n_2;
import O4.d_2;
import Q4.j;
import X4.e_2;
import h5.w_2;

public final class AppInitTask extends j implements e_2 {
    public final Context context;

    public AppInitTask(Context context, d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    /**
     * i builds a fresh copy through k and runs that copy's m at once, returning whatever m returns
     * rather than a fixed value.
     */
    @Override
    public final Object i(Object object, Object object2) {
        return ((AppInitTask) k((d_2) object2, (w_2) object)).m(n_2.a);
    }

    @Override
    public final d_2 k(d_2 continuation, Object obj) {
        return new AppInitTask(this.context, continuation);
    }

    @Override
    public final Object m(Object obj) {
        C3_2.b(obj);
        return AppInitializer.initialize(this.context);
    }
}
