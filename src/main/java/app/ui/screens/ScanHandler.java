/*
 * The app check's scan button: marks the scan running, then scans the installed apps on the
 * screen's scope (refreshFeedJob: the scan runs on IO, publishes the list and clears the running
 * flag).
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

public final class ScanHandler implements X4.a_2 {
    public final m5.e_2 scope;
    public final s0.V_2 loading;
    public final Context context;
    public final s0.V_2 items;

    public ScanHandler(m5.e_2 scope, s0.V_2 loading, Context context, s0.V_2 items) {
        this.scope = scope;
        this.loading = loading;
        this.context = context;
        this.items = items;
    }

    @Override
    public final Object a() {
        this.loading.setValue(Boolean.TRUE);
        Context context = this.context;
        MutableState items = this.items;
        MutableState loading = this.loading;
        h5.y.o(this.scope, null, (X4.e_2) (scope, continuation) -> RefreshFeedJobKt.refreshFeedJob(context, items, loading, (Continuation) continuation), 3);
        return K4.n_2.a;
    }
}
