package Q4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name. The project's lambdas
 * write create as k(completion, value) and invokeSuspend as m(result) (some keep the real name
 * invokeSuspend, and take the completion as O4.Continuation); the real create/invokeSuspend hand
 * on to whichever the subclass defines. Values the real coroutine machinery passes in (its scope,
 * its continuation) are given to project code under the project's names (h5.w_2, O4.d_2).
 */
public abstract class j extends SuspendLambda implements O4.d_2 {
    public j(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion), with the completion first (subclasses define this or the O4.Continuation form) */
    public O4.d_2 k(O4.d_2 completion, Object value) {
        return continuation(k((O4.Continuation) completion, value));
    }

    /** create(value, completion) with the completion as O4.Continuation */
    public O4.Continuation k(O4.Continuation completion, Object value) {
        return k(continuation(completion), value);
    }

    /** invokeSuspend(result) (subclasses define this or invokeSuspend) */
    public Object m(Object result) {
        return invokeSuspend(result);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) k(continuation(completion), scope(value));
    }

    /** Function2.invoke(receiver, completion), as real code calls it on an undispatched start. */
    public Object invoke(Object receiver, Object completion) {
        if (this instanceof X4.e_2) {
            return ((X4.e_2) this).i(scope(receiver), continuation(completion));
        }
        return ((j) k(continuation(completion), scope(receiver))).m(kotlin.Unit.INSTANCE);
    }

    static O4.d_2 continuation(Object completion) {
        if (completion == null || completion instanceof O4.d_2) {
            return (O4.d_2) completion;
        }
        return new ContinuationArg((kotlin.coroutines.Continuation<Object>) completion);
    }

    static Object scope(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof ScopeArg)
                && !(value instanceof m5.e_2 && value instanceof h5.CoroutineScope)) {
            return new ScopeArg((kotlinx.coroutines.CoroutineScope) value);
        }
        return value;
    }

    /** A real continuation under the project's name. */
    static final class ContinuationArg implements O4.d_2 {
        private final kotlin.coroutines.Continuation<Object> real;

        ContinuationArg(kotlin.coroutines.Continuation<Object> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }

    /** A real coroutine scope under the project's names. */
    public static final class ScopeArg implements m5.e_2, h5.CoroutineScope {
        public final kotlinx.coroutines.CoroutineScope real;

        ScopeArg(kotlinx.coroutines.CoroutineScope real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return real.getCoroutineContext();
        }
    }
}
