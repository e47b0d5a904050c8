/*
 * Coroutine step that runs PayloadAnalyzer.resolveRedirects on the stored url and returns what it
 * yields. i makes a fresh copy through k, bound to the given continuation with the extra value
 * ignored, then runs its body m at once with a unit argument.
 */
package app.ui.screens;

import app.firewall.PayloadAnalyzer;

public final class StoreSyncTask extends Q4.j implements X4.e_2 {
    public final String url;

    public StoreSyncTask(String str, O4.d_2 completion) {
        super(2, completion);
        this.url = str;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        h5.w_2 coroutineScope = (h5.w_2) scope;
        return ((StoreSyncTask) k((O4.d_2) continuation, coroutineScope)).m(K4.n_2.a);
    }

    @Override
    public final O4.d_2 k(O4.d_2 completion, Object value) {
        return new StoreSyncTask(this.url, completion);
    }

    @Override
    public final Object m(Object obj) {
        A3.C3_2.b(obj);
        return PayloadAnalyzer.resolveRedirects(this.url);
    }
}
