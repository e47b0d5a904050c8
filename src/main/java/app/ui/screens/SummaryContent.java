/*
 * Builds one text line per list item, in list order, and passes the lines to SectionHeader.render.
 * The title is z3.n0.b called with the item count as its only format argument. Mode 0 reads the
 * items as LinkAlert entries and renders them with RowRenderers.linkAlerts(). Every other mode
 * reads them as FileScanOutcome entries and renders them with RowRenderers.fileScans(). Both paths
 * return K4.n_2.a.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.firewall.ResourceLabels;
import app.firewall.SectionHeader;
import apk.scan.ScamSignal;
import app.scan.FileScanOutcome;
import app.scan.LinkAlert;
import app.scan.ScanFunction;
import app.scan.ThreatCategory;
import app.ui.visuals.RowRenderers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SummaryContent implements X4.f_2 {
    public final int mode;
    public final List items;
    public final Context context;

    /**
     * The element type of list must match mode, because h casts each element without checking; a
     * mismatch throws ClassCastException during rendering.
     */
    public SummaryContent(List list, Context context, int mode) {
        this.mode = mode;
        this.items = list;
        this.context = context;
    }

    @Override
	public final Object h(Object receiver, Object composerArg, Object changed) {
        K4.n_2 unit = K4.n_2.a;
        List items = this.items;
        switch (mode) {
            case 0: {
                final s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                // Lines are built unless (changed & 17) equals 16 and composer.D() is true; in
                // that case composer.Q() runs instead. Changed 17 gives 17 and always builds;
                // changed 16 gives 16 and leaves the choice to composer.D().
                if ((intValue & 17) != 16 || !composer.D()) {
                    String title = z3.n0.b(R.string.link_alerts_01a2, new Object[]{Integer.valueOf(items.size())}, composer);
                    ArrayList lines = new ArrayList(L4.o_2.i(items));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        LinkAlert alert = (LinkAlert) it.next();
                        String host = alert.host;
                        String str = alert.sourceApp;
                        Set signals = alert.scamSignals;
                        Context context = this.context;
                        // An empty host with an empty signal set falls to the else branch, giving
                        // a line with two spaces where the host would be.
                        if (host.length() == 0 && !((Collection) signals).isEmpty()) {
                            // keep the known reasons in their declared order
                            ArrayList matched = new ArrayList();
                            // Signals missing from ScamReason.ALL never appear, because only
                            // members of ALL are tested against the set.
                            Iterator reasons = ScamSignal.ALL.iterator();
                            while (reasons.hasNext()) {
                                Object reason = reasons.next();
                                if (signals.contains((ScamSignal) reason)) {
                                    matched.add(reason);
                                }
                            }
                            // The source app fills the first format argument; L4.m_2.t over the
                            // matched reasons, with the " · " separator, fills the second.
                            str = context.getString(R.string.text_01a3, str, L4.m_2.t(
                                    matched, " · ", null, null, new ScanFunction(context, 2), 30));
                        } else {
                            // Source app Chat, host x.test, score 80 and no finding give "[Chat]
                            // x.test (80/100) ", keeping the trailing space.
                            str = "[" + str + "] " + alert.host + " (" + alert.score + "/100) " + (alert.finding != null ? ResourceLabels.formatMessage(context, alert.finding) : "");
                        }
                        lines.add(str);
                    }
                    SectionHeader.render(title, lines, RowRenderers.linkAlerts(), composer, 0);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            default: {
                final s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 17) != 16 || !composer.D()) {
                    String title = z3.n0.b(R.string.file_scan_findings_01a1, new Object[]{Integer.valueOf(items.size())}, composer);
                    ArrayList lines = new ArrayList(L4.o_2.i(items));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        FileScanOutcome scanResult = (FileScanOutcome) it.next();
                        String fileName = scanResult.fileName;
                        // A null category leaves the line as the file name plus ": " with nothing
                        // after it.
                        ThreatCategory category = (ThreatCategory) L4.m_2.q(scanResult.findings);
                        lines.add(fileName + ": " + (category != null ? ResourceLabels.labelForMode(this.context, category) : ""));
                    }
                    SectionHeader.render(title, lines, RowRenderers.fileScans(), composer, 0);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
        }
        return unit;
    }
}
