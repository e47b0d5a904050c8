/*
 * The coroutine block of the code activation button (PurchaseAction, default mode): runs
 * activateSubscriptionCode (ActivateSubscriptionCode.kt) with the values captured here when the
 * scope starts it.
 */
package app.ui.screens;

import android.content.Context;

import kotlin.coroutines.Continuation;

public final class ActivateSubscriptionCode implements X4.e_2 {
    public final Context context;
    public final ActivityHost host;
    public final s0.V_2 loading;
    public final s0.V_2 success;
    public final s0.V_2 counter;

    public ActivateSubscriptionCode(Context context, ActivityHost host, s0.V_2 loading, s0.V_2 success, s0.V_2 counter,
            Continuation continuation) {
        this.context = context;
        this.host = host;
        this.loading = loading;
        this.success = success;
        this.counter = counter;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ActivateSubscriptionCodeKt.activateSubscriptionCode(this.context, this.host, this.loading, this.success,
                this.counter, (Continuation) continuation);
    }
}
