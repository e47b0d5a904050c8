/*
 * Fills one list item with a threat-feed card. It keeps a Boolean state holder, starting at false,
 * in the composer. It passes that holder with scanning, onClick, feedStatuses, lastScan and
 * context to a new ThreatFeedListContent, which is wrapped by A0.h_2.b and given to
 * SectionHeader.card.
 */
package app.ui.screens;

import app.firewall.SectionHeader;

import android.content.Context;

import java.util.List;

public final class ThreatListItemContent implements X4.f_2 {
    public final boolean scanning;
    public final X4.a_2 onClick;
    public final List feedStatuses;
    public final long lastScan;
    public final Context context;

    public ThreatListItemContent(boolean scanning, X4.a_2 onClick, List feedStatuses, long lastScan, Context context) {
        this.scanning = scanning;
        this.onClick = onClick;
        this.feedStatuses = feedStatuses;
        this.lastScan = lastScan;
        this.context = context;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        s0.o_2 composer = (s0.o_2) o1;
        int changed = ((Number) o2).intValue();
        Y4.i.e(item, "$this$item");
        // When changed & 0x11 equals 16 and D() is true, only Q() runs; changed = 17 always builds
        // the card.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            composer.V(-2001396445);
            Object remembered = composer.M();
            // The holder is created with s0.d_2.H and stored through f0 only when M() returns the
            // empty marker; otherwise the stored holder is reused.
            if (remembered == s0.l_2.a) {
                remembered = s0.d_2.H(Boolean.FALSE, s0.P_2.l);
                composer.f0(remembered);
            }
            s0.V_2 expanded = (s0.V_2) remembered;
            composer.q(false);
            long lastScan = this.lastScan;
            Context context = this.context;
            boolean scanning = this.scanning;
            X4.a_2 onClick = this.onClick;
            List feedStatuses = this.feedStatuses;
            SectionHeader.card(0L, A0.h_2.b(-2052610567, new ThreatFeedListContent(scanning, onClick, feedStatuses, expanded, lastScan, context), composer), composer, 48, 1);
        }
        return K4.n_2.a;
    }
}
