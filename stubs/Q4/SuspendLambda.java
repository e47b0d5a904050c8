package Q4;

/** kotlin.coroutines.jvm.internal.SuspendLambda under an invented name (members in Q4.j). */
public abstract class SuspendLambda extends j {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
