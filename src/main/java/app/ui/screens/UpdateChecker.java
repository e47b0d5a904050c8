/*
 * Checks for an app update (FirewallActionLambda kind 2) and posts the outcome to the activity.
 * The coroutine body that h5.y.o launches: invoke hands the captured values and the launch's
 * continuation to the suspend function of UpdateChecker.kt, so the work runs under the caller's scope.
 */
package app.ui.screens;

import kotlin.coroutines.Continuation;

public final class UpdateChecker implements X4.e_2 {
    public final com.drasadex.renritec.ui.MainActivity activity;
    public final android.content.Context context;

    public UpdateChecker(com.drasadex.renritec.ui.MainActivity activity, android.content.Context context, Continuation continuation) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return UpdateCheckerKt.updateChecker(this.activity, this.context, (Continuation) continuation);
    }
}
