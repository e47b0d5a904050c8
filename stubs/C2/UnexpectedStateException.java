package C2;

/** kotlin.NoWhenBranchMatchedException under an invented name (one body with C2.c_2). */
public final class UnexpectedStateException extends c_2 {
    public UnexpectedStateException() {
        super();
    }
}
