/*
 * Fills one list item: it hands its context, owner and six switch state holders to a new
 * SettingsScreenContent, wraps that through A0.h_2.b under key 1662527972, and passes the result
 * to SectionHeader.card with 0L, 48 and 1.
 */
package app.ui.screens;

import app.firewall.SectionHeader;

import android.content.Context;

public final class FeedListItemContent implements X4.f_2 {
    public final Context context;
    public final ActivityHolder owner;
    public final s0.V_2 toggleState1;
    public final s0.V_2 toggleState2;
    public final s0.V_2 toggleState3;
    public final s0.V_2 toggleState4;
    public final s0.V_2 toggleState5;
    public final s0.V_2 toggleState6;

    public FeedListItemContent(Context context, ActivityHolder owner, m5.e_2 scope, s0.V_2 toggleState1, s0.V_2 filter, s0.V_2 toggleState2, s0.V_2 toggleState3, s0.V_2 toggleState4, s0.V_2 toggleState5, s0.V_2 toggleState6) {
        this.context = context;
        this.owner = owner;
        this.toggleState1 = toggleState1;
        this.toggleState2 = toggleState2;
        this.toggleState3 = toggleState3;
        this.toggleState4 = toggleState4;
        this.toggleState5 = toggleState5;
        this.toggleState6 = toggleState6;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        s0.o_2 composer = (s0.o_2) o1;
        int changed = ((Number) o2).intValue();
        Y4.i.e(item, "$this$item");
        // When changed & 0x11 equals 16 and D() is true, only Q() runs; for example changed = 17
        // always builds the card.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            ActivityHolder owner = this.owner;
            s0.V_2 toggleState5 = this.toggleState5;
            s0.V_2 toggleState6 = this.toggleState6;
            Context context = this.context;
            s0.V_2 toggleState1 = this.toggleState1;
            s0.V_2 toggleState2 = this.toggleState2;
            s0.V_2 toggleState3 = this.toggleState3;
            s0.V_2 toggleState4 = this.toggleState4;
            // The holders themselves are passed, not values read from them, so the body sees
            // whatever they hold when it runs.
            SectionHeader.card(0L, A0.h_2.b(1662527972, new SettingsScreenContent(context, owner, toggleState1, toggleState2, toggleState3, toggleState4, toggleState5, toggleState6), composer), composer, 48, 1);
        }
        return K4.n_2.a;
    }
}
