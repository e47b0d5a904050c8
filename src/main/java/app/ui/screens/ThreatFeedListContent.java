/*
 * Draws a threat-feed section. A row that toggles the expanded state when clicked holds a column
 * with a title and a last-scan line, followed by p0.j0_2.a with W4.a() when expanded and X4_2.a()
 * otherwise. Below it, p0.X0_2.b receives onClick and !scanning. One bullet line per feed status
 * follows: always when expanded, and when collapsed only if some feed failed. Feed ids become
 * display names, and each line's text and color follow the status's success, error and cached
 * fields.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.firewall.SectionHeader;
import app.scan.FeedSourceStatus;
import app.style.Palette;

import android.content.Context;
import android.text.format.DateUtils;


import java.util.Iterator;
import java.util.List;

import z3.I6;
import z3.W4;
import z3.X4_2;

public final class ThreatFeedListContent implements X4.e_2 {
    /**
     * Passed to p0.X0_2.b inverted, so that call gets false while scanning, and passed as is to
     * ButtonContent kind 3.
     */
    public final boolean scanning;
    public final X4.a_2 onClick;
    public final List feedStatuses;
    /**
     * Boolean state owned by the caller; flipped through StateAction(8, expanded) on row clicks
     * and read both for the W4/X4_2 choice and for the collapsed filter.
     */
    public final s0.V_2 expanded;
    /**
     * 0 means no scan recorded; any other value is treated as epoch milliseconds against
     * System.currentTimeMillis().
     */
    public final long lastScan;
    public final Context context;

    public ThreatFeedListContent(boolean scanning, X4.a_2 onClick, List feedStatuses, s0.V_2 expanded, long lastScan, Context context) {
        this.scanning = scanning;
        this.onClick = onClick;
        this.feedStatuses = feedStatuses;
        this.expanded = expanded;
        this.lastScan = lastScan;
        this.context = context;
    }

    @Override
    public final Object i(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        // Here the mask is 3: o1 = 2 gives 2, so if D() is true only Q() runs; o1 = 3 gives 3 and
        // always draws.
        if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            E0.l_2 modifier = E0.l_2.a;
            E0.o_2 fill = androidx.compose.foundation.layout.c_2.a;
            composer.V(-839612776);
            Object toggle = composer.M();
            s0.P_2 empty = s0.l_2.a;
            s0.V_2 expanded = this.expanded;
            // The toggle action is built and stored with f0 only when M() returns the empty
            // marker; otherwise the stored one is reused.
            if (toggle == empty) {
                toggle = new StateUpdateAction(8, expanded);
                composer.f0(toggle);
            }
            X4.a_2 onToggle = (X4.a_2) toggle;
            composer.q(false);
            E0.o_2 clickableRow = androidx.compose.foundation.a_2.d(fill, false, null, onToggle, 7);
            E0.f_2 verticalAlignment = E0.b_2.q;
            c0.Q_2 rowPolicy = c0.P_2.a(c0.k_2.a, verticalAlignment, composer, 48);
            int rowHash = composer.P;
            s0.f0_2 rowLocals = composer.m();
            E0.o_2 rowModifier = E0.a_2.c(clickableRow, composer);
            c1.j.c.getClass();
            c1.n_2 factory = c1.i.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            c1.h_2 setMeasurePolicy = c1.i.e;
            s0.d_2.O(setMeasurePolicy, rowPolicy, composer);
            c1.h_2 setLocals = c1.i.d;
            s0.d_2.O(setLocals, rowLocals, composer);
            c1.h_2 setHash = c1.i.f;
            // The row and the column below run the same sequence of Z, then l or i0, then the
            // setters, sharing the factory and setters fetched for the row.
            if (composer.O || !Y4.i.a(composer.M(), rowHash)) {
                Z.a_2.p(rowHash, composer, rowHash, setHash);
            }
            c1.h_2 setModifier = c1.i.c;
            s0.d_2.O(setModifier, rowModifier, composer);
            E0.o_2 weighted = c0.S_2.a(c0.S_2.a, modifier);
            c0.v_2 columnPolicy = c0.t_2.a(c0.k_2.c, E0.b_2.r, composer, 0);
            int columnHash = composer.P;
            s0.f0_2 columnLocals = composer.m();
            E0.o_2 columnModifier = E0.a_2.c(weighted, composer);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, columnPolicy, composer);
            s0.d_2.O(setLocals, columnLocals, composer);
            if (composer.O || !Y4.i.a(composer.M(), columnHash)) {
                Z.a_2.p(columnHash, composer, columnHash, setHash);
            }
            s0.d_2.O(setModifier, columnModifier, composer);
            SectionHeader.title(z3.n0.a(R.string.threat_feeds_031d, composer), 0L, composer, 0, 2);
            long lastScan = this.lastScan;
            String lastScanText;
            // Zero picks a fixed string; otherwise the span from lastScan to now is formatted at
            // one-minute resolution and inserted into R.string.last_update_00fb, e.g. a scan 90 seconds ago
            // counts as one minute.
            if (lastScan == 0L) {
                composer.V(-258094046);
                lastScanText = z3.n0.a(R.string.feeds_never_updated_00fc, composer);
                composer.q(false);
            } else {
                composer.V(-258091588);
                lastScanText = z3.n0.b(R.string.last_update_00fb,
                        new Object[]{DateUtils.getRelativeTimeSpanString(lastScan, System.currentTimeMillis(), 60000L)
                        .toString()}, composer);
                composer.q(false);
            }
            long fontSize = I6.b(12);
            long textColor = Palette.secondaryTextColor();
            s0.L0_2 expandedState = expanded;
            p0.P1_2.b(lastScanText, null, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // This q(true) pairs with the column's Z(), and the one after p0.j0_2.a with the row's
            // Z(), so the button and the feed lines come after the row.
            composer.q(true);
            p0.j0_2.a(((Boolean) expandedState.getValue()).booleanValue() ? W4.a() : X4_2.a(), null, null, Palette.accentColor(), composer, 48, 4);
            composer.q(true);
            boolean scanning = this.scanning;
            c0.L_2 buttonPadding = p0.p_2.a;
            p0.o_2 buttonColors = p0.p_2.a(Palette.accentColor(), 0L, composer, 14);
            A0.c_2 buttonContent = A0.h_2.b(-126153719, new ButtonContent(3, s0.d_2.H(scanning, s0.P_2.l)), composer);
            p0.X0_2.b(onClick, fill, !scanning, null, buttonColors, null, null, null, buttonContent, composer, 805306416, 488);
            boolean showAll = (Boolean) expandedState.getValue();
            List feedStatuses = this.feedStatuses;
            // When collapsed, the feed lines are shown only if some feed failed.
            if (!showAll) {
                // Collapsed examples: an empty list returns at once; [ok, ok] runs the iterator
                // dry and returns with no lines; [ok, failed] stops at the failure and falls
                // through, so every line is drawn, successful ones included.
                if (feedStatuses != null && feedStatuses.isEmpty()) {
                    return K4.n_2.a;
                }
                Iterator iterator = feedStatuses.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return K4.n_2.a;
                    }
                } while (((FeedSourceStatus) iterator.next()).ok);
            }
            for (FeedSourceStatus status : (List<FeedSourceStatus>) feedStatuses) {
                Context context = this.context;
                Y4.i.e(context, "ctx");
                Y4.i.e(status, "s");
                String feedName = status.id;
                // Five known feed ids get display names; any other id is shown as it stands.
                switch (feedName) {
                    case "phishing_army":
                        feedName = "Phishing Army";
                        break;
                    case "echap_stalkerware":
                        feedName = "Echap (stalkerware)";
                        break;
                    case "hagezi_tif":
                        feedName = "HaGeZi TIF";
                        break;
                    case "urlhaus":
                        feedName = "URLhaus";
                        break;
                    case "hagezi_light":
                        feedName = "HaGeZi Ads & Trackers";
                        break;
                    default:
                        break;
                }
                boolean success = status.ok;
                String string;
                // Failure text is chosen in order: error "suspicious_shrink" first, even when
                // cached is true, then cached, then a generic text with the error, or "?" when
                // error is null.
                if (success) {
                    string = context.getString(R.string.entries_00f9, feedName, Integer.valueOf(status.domains));
                    Y4.i.d(string, "getString(...)");
                } else {
                    String error = status.error;
                    if (Y4.i.a(error, "suspicious_shrink")) {
                        string = context.getString(R.string.update_refused_the_list_00fa, feedName);
                        Y4.i.d(string, "getString(...)");
                    } else if (status.needsKey) {
                        string = context.getString(R.string.needs_an_api_key_00f8, feedName);
                        Y4.i.d(string, "getString(...)");
                    } else {
                        if (error == null) {
                            error = "?";
                        }
                        string = context.getString(R.string.update_failed_00f7, feedName, error);
                        Y4.i.d(string, "getString(...)");
                    }
                }
                // Each line gets a bullet prefix and size 12; successful feeds use the secondary
                // text color and failed ones the inactive color.
                String line = "\u2022 ".concat(string);
                long lineFontSize = I6.b(12);
                p0.P1_2.b(line, null, success ? Palette.secondaryTextColor() : Palette.inactiveColor(), lineFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058);
            }
        }
        return K4.n_2.a;
    }
}
