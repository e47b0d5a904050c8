/*
 * Wraps a completion function so it can be handed on as a one-argument callback; kind 1 (the
 * network check started by FileScanLambda kind 3) passes the result, a Report or null, straight to
 * the wrapped function.
 */
package app.ui.screens;

public final class CompletionCallback implements X4.c_2 {
    public final X4.c_2 done;
    public final int kind;

    public CompletionCallback(X4.c_2 done, int kind) {
        this.done = done;
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (this.kind) {
            case 1:
            default:
                this.done.j(value);
                return K4.n_2.a;
        }
    }
}
