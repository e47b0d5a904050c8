/*
 * Runs C4.SettingsStore.scamInstance.classifyScamText on the captured context and fileName as a
 * suspendable two-argument task and returns its result.
 */
package app.ui.screens;

import A3.C3_2;

import android.content.Context;

public final class LoadConfigCoroutine extends Q4.j implements X4.e_2 {
    public final Context context;
    public final String fileName;

    public LoadConfigCoroutine(Context context, String fileName, O4.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        h5.w_2 coroutineScope = (h5.w_2) scope;
        return ((LoadConfigCoroutine) k((O4.d_2) continuation, coroutineScope)).m(K4.n_2.a);
    }

    @Override
    public final O4.d_2 k(O4.d_2 continuation, Object value) {
        return new LoadConfigCoroutine(context, fileName, continuation);
    }

    @Override
    public final Object m(Object result) {
        // C3_2.b is applied to the incoming result before classification starts.
        C3_2.b(result);
        return app.filter.SettingsStore.scamInstance.classifyScamText(context, fileName);
    }
}
