/*
 * Adapts z5_2 to two handlers: the error override passes its text to errorHandler as a String, and
 * the success override runs successAction and ignores the result.
 */
package app.scan;

import z3.z5_2;

import app.ui.screens.ScreenLambda;

public final class BiometricCallback extends z5_2 {

    public final X4.a_2 successAction;

    public final ScreenLambda errorHandler;

    public BiometricCallback(X4.a_2 successAction, ScreenLambda errorHandler) {
        super();
        this.successAction = successAction;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void a(CharSequence errString) {
        this.errorHandler.j(errString.toString());
    }

    @Override
    public final void b(q.p_2 result) {
        this.successAction.a();
    }
}
