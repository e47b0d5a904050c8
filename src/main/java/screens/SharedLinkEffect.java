/*
 * The effect that checks a link shared into the app: keyed on the shared text, it runs
 * queryLoader, which puts the text into the scanner's input, analyses it on IO, stores the verdict,
 * moves the pager to the link scanner (page 2) and then reports the shared text consumed. A null
 * or blank shared text does nothing.
 */
package screens;

import app.ui.screens.QueryLoaderKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class SharedLinkEffect implements X4.e_2 {
    public final String sharedLink;
    public final X4.a_2 onConsumed;
    public final s0.V_2 queryState;
    public final s0.V_2 resultState;
    public final s0.Z_2 pageState;

    public SharedLinkEffect(String sharedLink, X4.a_2 onConsumed, s0.V_2 queryState, s0.V_2 resultState, s0.Z_2 pageState, Continuation continuation) {
        this.sharedLink = sharedLink;
        this.onConsumed = onConsumed;
        this.queryState = queryState;
        this.resultState = resultState;
        this.pageState = pageState;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return QueryLoaderKt.queryLoader(this.sharedLink, (Function0) this.onConsumed, (androidx.compose.runtime.MutableState) this.queryState, (androidx.compose.runtime.MutableState) this.resultState, this.pageState, (Continuation) continuation);
    }
}
