/*
 * Runs one of three subscription actions when a() is called and always returns K4.n_2.a. Modes 0
 * and 1 pass the host, context, scope and three state holders to SubscriptionScreen.launchPurchase
 * with tier PRO or ULTIMATE. Any other mode sets purchaseState to TRUE, then passes an
 * ActivateSubscriptionCode built from the same values to h5.y.o together with the scope.
 */
package app.ui.screens;

import app.filter.LicenseTier;

import android.content.Context;

public final class PurchaseAction implements X4.a_2 {
    public final int mode;
    public final m5.e_2 scope;
    public final s0.V_2 purchaseState;
    public final Context context;
    public final ActivityHost host;
    public final s0.V_2 ultimateState;
    public final s0.V_2 restoreState;
    /**
     * Mode comes from the caller: 0 and 1 pick a tier, and any other value takes the
     * code-activation branch.
     */
    public PurchaseAction(ActivityHost host, Context context,
            m5.e_2 scope, s0.V_2 purchaseState, s0.V_2 ultimateState, s0.V_2 restoreState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.purchaseState = purchaseState;
        this.context = context;
        this.host = host;
        this.ultimateState = ultimateState;
        this.restoreState = restoreState;
    }

    /**
     * This form fixes mode at 2, so a() always takes the code-activation branch; its parameter
     * order differs from the seven-argument form.
     */
    public PurchaseAction(m5.e_2 scope, s0.V_2 purchaseState, Context context, ActivityHost host,
            s0.V_2 ultimateState, s0.V_2 restoreState) {
        this.mode = 2;
        this.scope = scope;
        this.purchaseState = purchaseState;
        this.context = context;
        this.host = host;
        this.ultimateState = ultimateState;
        this.restoreState = restoreState;
    }

    @Override
	public final Object a() {
        LicenseTier tier;
        K4.n_2 unit = K4.n_2.a;
        switch (mode) {
            case 0: {
                tier = LicenseTier.PRO;
                ActivityHost host = this.host;
                m5.e_2 scope = this.scope;
                s0.V_2 purchase = this.purchaseState;
                s0.V_2 ultimate = this.ultimateState;
                s0.V_2 restore = this.restoreState;
                SubscriptionScreen.launchPurchase(host, this.context, scope, purchase, ultimate, restore, tier);
                break;
            }
            case 1: {
                tier = LicenseTier.ULTIMATE;
                ActivityHost host = this.host;
                m5.e_2 scope = this.scope;
                s0.V_2 purchase = this.purchaseState;
                s0.V_2 ultimate = this.ultimateState;
                s0.V_2 restore = this.restoreState;
                SubscriptionScreen.launchPurchase(host, this.context, scope, purchase, ultimate, restore, tier);
                break;
            }
            default: {
                s0.V_2 purchase = this.purchaseState;
                // purchaseState already holds TRUE when ActivateSubscriptionCode receives it and
                // when h5.y.o is called.
                purchase.setValue(Boolean.TRUE);
                ActivityHost host = this.host;
                s0.V_2 ultimate = this.ultimateState;
                s0.V_2 restore = this.restoreState;
                Context context = this.context;
                ActivateSubscriptionCode activation = new ActivateSubscriptionCode(context, host, purchase, ultimate, restore, null);
                h5.y.o(this.scope, null, activation, 3);
                break;
            }
        }
        return unit;
    }

}
