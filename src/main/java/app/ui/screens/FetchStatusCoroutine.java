/*
 * Fetches status for the given context as a coroutine body and returns the PlanState that
 * SettingsLoader.load gives back. invoke creates a fresh instance through k with the same
 * context and starts it with Unit.
 */
package app.ui.screens;

import app.firewall.ResultKt;
import app.firewall.SettingsLoader;

import android.content.Context;

public final class FetchStatusCoroutine extends Q4.SuspendLambda implements X4.Function2 {
    public final Context $context;

    public FetchStatusCoroutine(Context context, O4.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        h5.CoroutineScope coroutineScope = (h5.CoroutineScope) obj;
        return ((FetchStatusCoroutine) k((O4.Continuation) continuation, coroutineScope)).invokeSuspend(K4.Unit.INSTANCE);
    }

    @Override
    public final O4.Continuation k(O4.Continuation continuation, Object obj) {
        return new FetchStatusCoroutine(this.$context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The result is returned unwrapped, unlike LoadStoredValueCoroutine, which wraps its
        // result in K4.Result. Callers get the PlanState that SettingsLoader.load returns.
        return SettingsLoader.load(this.$context);
    }
}
