/*
 * Fills one list item: it hands its context, owner and six state holders to a new
 * FeedListCardBody, wraps that through A0.h_2.b under key 1662527972, and passes the result to
 * SectionHeader.card with 0L, 48 and 1.
 */
package app.ui.screens;

import app.firewall.SectionHeader;

import android.content.Context;

public final class FeedListItemContent implements X4.f_2 {
    public final Context context;
    public final ActivityHolder owner;
    public final s0.V_2 selectedName;
    public final s0.V_2 sort;
    public final s0.V_2 query;
    public final s0.V_2 renameTarget;
    public final s0.V_2 askTarget;
    public final s0.V_2 result;

    public FeedListItemContent(Context context, ActivityHolder owner, m5.e_2 scope, s0.V_2 selectedName, s0.V_2 filter, s0.V_2 sort, s0.V_2 query, s0.V_2 renameTarget, s0.V_2 askTarget, s0.V_2 result) {
        this.context = context;
        this.owner = owner;
        this.selectedName = selectedName;
        this.sort = sort;
        this.query = query;
        this.renameTarget = renameTarget;
        this.askTarget = askTarget;
        this.result = result;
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
            s0.V_2 askTarget = this.askTarget;
            s0.V_2 result = this.result;
            Context context = this.context;
            s0.V_2 selectedName = this.selectedName;
            s0.V_2 sort = this.sort;
            s0.V_2 query = this.query;
            s0.V_2 renameTarget = this.renameTarget;
            // The holders themselves are passed, not values read from them, so the body sees
            // whatever they hold when it runs.
            SectionHeader.card(0L, A0.h_2.b(1662527972, new SettingsScreenContent(context, owner, selectedName, sort, query, renameTarget, askTarget, result), composer), composer, 48, 1);
        }
        return K4.n_2.a;
    }
}
