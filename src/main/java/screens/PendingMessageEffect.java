/*
 * The effect that shows the activity's pending message (its unlockState: import results, errors,
 * locked-feature notes) as a snackbar through the screen's SnackbarHostState, then reports it shown
 * so the message is cleared. A null message shows nothing.
 */
package screens;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A coroutine state machine: label records where invokeSuspend resumes. It is 0 on the first run
 * and 1 after showSnackbar has suspended.
 */
public final class PendingMessageEffect extends SuspendLambda implements X4.e_2 {
    public final String message;
    public final p0.u1_2 bridge;
    public final X4.a_2 onShown;
    public int label;

    /**
     * The arity 2 given to SuspendLambda matches the two arguments that i receives: the scope and
     * the continuation.
     */
    public PendingMessageEffect(String message, p0.u1_2 bridge, X4.a_2 onShown, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.bridge = bridge;
        this.onShown = onShown;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create builds a fresh instance with the same message, bridge and onShown, so each launch
        // starts again at label 0.
        return (Continuation) new PendingMessageEffect(this.message, this.bridge, this.onShown, completion);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // The scope argument is passed to create but never read; the new instance is run with Unit
        // as its first result.
        return ((PendingMessageEffect) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A null message returns at once and skips onShown, so nothing is reported as
                // shown.
                if (this.message == null) {
                    return Unit.INSTANCE;
                }
                // label is set before the call, so a later resume of this continuation lands in
                // case 1 rather than showing the snackbar again.
                this.label = 1;
                Object shown = ((SnackbarHostState) this.bridge.real).showSnackbar(this.message, null, false, SnackbarDuration.Short, this);
                // When suspended, the marker is returned, and onShown runs only after the resume.
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
                break;
            case 1:
                // A failed snackbar call rethrows here, so onShown is skipped and the message
                // stays pending.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.onShown.a();
        return Unit.INSTANCE;
    }
}
