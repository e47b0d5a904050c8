/*
 * Runs BlocklistFeeds.syncFeeds for the given context as a coroutine body and returns its outcome
 * wrapped in a K4.Result. invoke makes a fresh copy through k with the same context and starts it
 * with Unit, so each call works on its own instance.
 */
package app.ui.screens;

import app.firewall.ResultKt;
import app.scan.BlocklistFeeds;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

public final class LoadStoredValueCoroutine extends Q4.SuspendLambda implements X4.Function2 {
    public final Context $context;

    public LoadStoredValueCoroutine(Context context, O4.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        h5.CoroutineScope coroutineScope = (h5.CoroutineScope) obj;
        return ((LoadStoredValueCoroutine) k((O4.Continuation) continuation, coroutineScope)).invokeSuspend(K4.Unit.INSTANCE);
    }

    @Override
    public final O4.Continuation k(O4.Continuation continuation, Object obj) {
        return new LoadStoredValueCoroutine(this.$context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List feeds = BlocklistFeeds.feeds;
        Serializable result = BlocklistFeeds.syncFeeds(this.$context);
        // The Serializable from syncFeeds is wrapped as it is; this coroutine adds no handling of
        // its own.
        return new K4.Result(result);
    }
}
