/*
 * Draws one of three action buttons, chosen by kind. Each button's click action is an
 * ActionHandler2 built from the captured context, the target, enabledState and stateHolder, with a
 * variant number of 4, 6 or 7. target is interpreted according to kind: as an X4.c_2 callback, a
 * SyncMode or an X4.a_2 action. The handler is stored in a composer slot and rebuilt only when the
 * context or the target changes.
 */
package app.ui.screens;

import android.content.Context;

import apk.scan.SyncMode;

public final class ActionButtonLambda implements X4.e_2 {
    public final int kind;
    public final Context context;
    public final Object target;
    public final s0.V_2 enabledState;
    public final s0.V_2 stateHolder;

    public ActionButtonLambda(Context context, Object target, s0.V_2 enabledState, s0.V_2 stateHolder, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.enabledState = enabledState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        X4.a_2 action;

        switch (kind) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                // When the low two bits of the flags equal 2 and composer.D() is true, drawing is
                // skipped and only composer.Q() runs. Each branch repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    s0.V_2 enabled = enabledState;
                    // The button's enabled argument is the negation of enabledState, so it can be
                    // pressed only while that holder contains false.
                    boolean buttonEnabled = !(Boolean) enabled.getValue();

                    composer.V(-164106143);
                    boolean contextChanged = composer.h(context);
                    X4.c_2 callback = (X4.c_2) target;
                    // Bitwise | makes both change checks run on every pass. The handler is rebuilt
                    // if either the context or the callback compares as changed, or if the slot is
                    // empty.
                    boolean invalid = contextChanged | composer.f(callback);
                    Object remembered = composer.M();
                    if (invalid || remembered == s0.l_2.a) {
                        s0.V_2 stateHolder = this.stateHolder;
                        remembered = new ActionHandler2(context, callback, enabled, stateHolder, 4);
                        composer.f0(remembered);
                    }
                    action = (X4.a_2) remembered;
                    composer.q(false);

                    p0.X0_2.b(action, null, buttonEnabled, null, null, null, null, null, DomainScreenSingletons.composable3, composer, 805306368, 506);
                }
                return K4.n_2.a;
            case 1:
                s0.o_2 composer2 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    composer2.V(362406812);
                    boolean contextChanged2 = composer2.h(context);
                    SyncMode mode = (SyncMode) target;
                    boolean invalid2 = contextChanged2 | composer2.f(mode);

                    Object remembered2 = composer2.M();
                    if (invalid2 || remembered2 == s0.l_2.a) {
                        s0.V_2 stateHolder = this.stateHolder;
                        s0.V_2 enabled = enabledState;

                        // The handler is passed to composer.f0 before being assigned. remembered2
                        // then holds the same instance that was stored.
                        ActionHandler2 handler = new ActionHandler2(context, mode, enabled, stateHolder, 6);
                        composer2.f0(handler);
                        remembered2 = handler;
                    }
                    action = (X4.a_2) remembered2;

                    composer2.q(false);

                    // In this branch and in the default one, the button's enabled argument is the
                    // literal false, regardless of enabledState.
                    p0.X0_2.b(action, null, false, null, null, null, null, null, ThreatComposables.contentOne, composer2, 805306368, 510);
                }
                return K4.n_2.a;
            default:
                s0.o_2 composer3 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    composer3.V(634193545);
                    boolean contextChanged3 = composer3.h(context);
                    X4.a_2 targetAction = (X4.a_2) target;
                    boolean invalid3 = contextChanged3 | composer3.f(targetAction);
                    Object remembered3 = composer3.M();
                    if (invalid3 || remembered3 == s0.l_2.a) {
                        s0.V_2 enabled2 = enabledState;
                        s0.V_2 stateHolder = this.stateHolder;
                        // Unlike kind 0, the target passed here is an X4.a_2 action, and the
                        // variant number is 7.
                        ActionHandler2 handler2 = new ActionHandler2(context, targetAction, enabled2, stateHolder, 7);
                        composer3.f0(handler2);
                        remembered3 = handler2;
                    }
                    X4.a_2 action3 = (X4.a_2) remembered3;
                    composer3.q(false);

                    p0.X0_2.b(action3, null, false, null, null, null, null, null, ThreatComposables.contentFour, composer3, 805306368, 510);
                }
                return K4.n_2.a;
        }

    }

}
