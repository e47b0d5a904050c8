/*
 * Renders one of two panel bodies, chosen by kind, and the meaning of the captured objects depends
 * on that choice. With kind 0, source is a Context, owner is an ActivityHolder, and state holds a
 * BulkScanState. The panel shows a running scan's progress and current file, or a start button
 * and, once the scan has finished, a summary and up to a list of suspicious files. With any other
 * kind, source is a list of string resource ids, owner is a C0.t_2 of Booleans, and state holds a
 * nullable String. The panel draws a numbered checkbox row for each id, a footer, and the optional
 * string.
 */
package app.ui.screens;

import android.content.Context;

import com.drasadex.renritec.R;

import java.util.List;

import app.filter.SharedObjectFactory;
import app.firewall.OverscrollModifiers;
import app.firewall.SectionHeader;
import app.firewall.ResourceLabels;
import app.scan.BulkScanState;
import app.scan.DeferredAction;
import app.scan.FileScanOutcome;
import app.scan.ThreatCategory;
import app.theme.AppColors;

public final class IssuesPanelLambda implements X4.e_2 {
    /**
     * Cast to ActivityHolder in branch 0, and to C0.t_2 in the default branch. A mismatch with
     * kind throws ClassCastException when the panel is composed.
     */
    public final Object owner;

    /**
     * A Context in branch 0. In the default branch it is a List whose items are Numbers used as
     * string resource ids.
     */
    public final Object source;
    /**
     * Its value is cast to BulkScanState in branch 0 and to String in the default branch. The same
     * holder is re-read at each use, so every read sees the current value.
     */
    public final s0.V_2 state;

    public final int kind;

    public IssuesPanelLambda(Object source, Object owner, s0.V_2 state, int kind) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        K4.n_2 unit = K4.n_2.a;

        s0.V_2 state = this.state;
        Object owner = this.owner;
        s0.P_2 emptyMarker = s0.l_2.a;
        Object source = this.source;
        E0.l_2 mod = E0.l_2.a;
        switch (this.kind) {
            case 0: {
                s0.o_2 composer = (s0.o_2) obj;
                // When the low two bits of the flags equal 2 and composer.D() is true, the whole
                // body is skipped and composer.Q() runs instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    SectionHeader.header(z3.n0.a(R.string.scan_now, composer), 0L, composer, 0, 2);
                    String optimizationTip = z3.n0.a(R.string.limits_optimization_tip, composer);
                    long sp = z3.I6.b(12);

                    p0.P1_2.b(optimizationTip, null, AppColors.textPrimary(), sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    c0.c_2.a(androidx.compose.foundation.layout.c_2.c(mod, 4), composer);
                    // While running is true, the panel shows a progress indicator, the scanned
                    // count, the current file name and a button. The start button and the results
                    // are not drawn in this case.
                    if (((BulkScanState) state.getValue()).running) {
                        composer.V(-1178427111);
                        p0.T0_2.c(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 6), AppColors.dividerColor(), AppColors.surfaceColor(), 0, 0.0F, composer, 6);
                        String runningText = z3.n0.b(R.string.scan_running, new Object[]{((BulkScanState) state.getValue()).scanned}, composer);
                        long sp2 = z3.I6.b(13);
                        q1.k_2 w = q1.k_2.k;

                        p0.P1_2.b(runningText, null, AppColors.textSecondary(), sp2, w, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        composer.V(-1284923264);
                        // The current file line is drawn only when g5.h_2.x returns false for
                        // currentFile.
                        if (!g5.h_2.x(((BulkScanState) state.getValue()).currentFile)) {
                            String currentFile = ((BulkScanState) state.getValue()).currentFile;
                            long sp3 = z3.I6.b(11);
                            p0.P1_2.b(currentFile, null, AppColors.textPrimary(), sp3, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                        }
                        Object remembered = A.u_2.k(composer, false, -1284910356);
                        // The button's action is a SharedObjectFactory(14) created only when the
                        // slot read returns emptyMarker. The stored instance is then reused on
                        // every later pass.
                        if (remembered == emptyMarker) {
                            remembered = new SharedObjectFactory(14);
                            composer.f0(remembered);
                        }
                        X4.a_2 onClick = (X4.a_2) remembered;

                        composer.q(false);
                        p0.X0_2.h(onClick, null, false, null, null, null, AccessComposables.componentLambda1, composer, 805306374, 510);
                        composer.q(false);
                    } else {
                        composer.V(-1177290930);
                        composer.V(-1284902517);
                        Context context = (Context) source;
                        boolean contextChanged = composer.h(context);
                        ActivityHolder holder = (ActivityHolder) owner;
                        // Bitwise | rather than || makes both composer.h calls run on every pass,
                        // so neither check is skipped when the first one reports a change. The
                        // DeferredAction is rebuilt when either the context or the holder changes.
                        boolean invalid = contextChanged | composer.h(holder);
                        Object remembered2 = composer.M();
                        if (invalid || remembered2 == emptyMarker) {
                            remembered2 = new DeferredAction(context, 2, holder);
                            composer.f0(remembered2);
                        }
                        X4.a_2 onClick2 = (X4.a_2) remembered2;

                        composer.q(false);
                        E0.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 48);
                        h0.d_2 shape = h0.e_2.a();
                        c0.L_2 buttonDefaults = p0.p_2.a;

                        p0.X0_2.b(onClick2, buttonModifier, false, shape, p0.p_2.a(AppColors.textSecondary(), AppColors.surfaceColor(), composer, 12), null, null, null, AccessComposables.componentLambda2, composer, 805306416, 484);
                        // Results are shown only once finished is true. The start button above is
                        // drawn whether or not a result is present.
                        if (((BulkScanState) state.getValue()).done) {
                            boolean empty = ((BulkScanState) state.getValue()).suspicious.isEmpty();
                            boolean hasIssues = !empty;
                            String summaryText;
                            // The summary depends on whether the list is empty. With 120 scanned
                            // and 3 suspicious, it gets both numbers from limits_summary_issues.
                            // With an empty list, it gets only the scanned count from
                            // limits_summary_ok.
                            if (!empty) {
                                composer.V(-1284865959);
                                summaryText = z3.n0.b(R.string.limits_summary_issues, new Object[]{((BulkScanState) state.getValue()).scanned, ((BulkScanState) state.getValue()).suspicious.size()}, composer);
                                composer.q(false);
                            } else {
                                composer.V(-1284861405);
                                summaryText = z3.n0.b(R.string.limits_summary_ok, new Object[]{((BulkScanState) state.getValue()).scanned}, composer);
                                composer.q(false);
                            }
                            SectionHeader.resultBanner(summaryText, hasIssues, composer, 0);
                            // One row is drawn for each outcome returned by L4.m_2.B for the
                            // suspicious list and 10. Each row shows the file name and the label
                            // of the category from L4.m_2.q.
                            for (FileScanOutcome outcome : (List<FileScanOutcome>) L4.m_2.B(((BulkScanState) state.getValue()).suspicious, 10)) {
                                ThreatCategory cat = (ThreatCategory) L4.m_2.q(outcome.findings);
                                // A null category yields an empty label. An outcome named a.apk
                                // would then render as "• a.apk: ".
                                String categoryText = cat != null ? ResourceLabels.labelForMode(context, cat) : "";
                                String row = "\u2022 " + outcome.fileName + ": " + categoryText;
                                long sp4 = z3.I6.b(12);

                                p0.P1_2.b(row, null, AppColors.tertiaryText(), sp4, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            }
                        }
                        // This closes the group opened for the not-running branch. The nested
                        // group opened with it is closed earlier, right after the start action is
                        // remembered.
                        composer.q(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                s0.o_2 composer2 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    E0.o_2 container = androidx.compose.foundation.layout.c_2.e(mod, 0.0F, 460, 1);
                    // The column is scrollable vertically through the overscroll modifier, wrapped
                    // around a size constraint built from mod.
                    E0.o_2 scroll = OverscrollModifiers.overscrollVertical(container, OverscrollModifiers.rememberOverscrollState(composer2));
                    c0.b_2 columnArrangement = c0.k_2.a;
                    c0.v_2 column = c0.t_2.a(new c0.h_2(4), E0.b_2.r, composer2, 6);
                    int compoundKey = composer2.P;
                    s0.f0_2 localMap = composer2.m();
                    E0.o_2 materialized = E0.a_2.c(scroll, composer2);
                    c1.j.c.getClass();
                    c1.n_2 constructor = c1.i.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.i0();
                    }
                    s0.d_2.O(c1.i.e, column, composer2);
                    s0.d_2.O(c1.i.d, localMap, composer2);
                    c1.h_2 setCompoundKey = c1.i.f;
                    if (composer2.O || !Y4.i.a(composer2.M(), compoundKey)) {
                        Z.a_2.p(compoundKey, composer2, compoundKey, setCompoundKey);
                    }
                    s0.d_2.O(c1.i.c, materialized, composer2);
                    String subtitle = z3.n0.a(R.string.select_lua_modules, composer2);

                    long sp5 = z3.I6.b(13);

                    p0.P1_2.b(subtitle, null, AppColors.textPrimary(), sp5, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    composer2.V(2123999044);
                    int index = 0;
                    // index counts from 0 and position is index + 1. position is used for the
                    // label's visible number and then becomes the next index.
                    for (Object item : (List<Object>) source) {
                        int position = index + 1;
                        // index can be negative only after int overflow. L4.n_2.h() is called
                        // then, and throw null throws NullPointerException if that call returns.
                        if (index < 0) {
                            L4.n_2.h();
                            throw null;
                        }
                        int labelRes = ((Number) item).intValue();
                        E0.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        composer2.V(-467548536);
                        // The row's click action is recreated when composer.d reports that index
                        // changed, or when the slot is empty. It captures the toggle list together
                        // with this row's index.
                        boolean indexChanged = composer2.d(index);
                        Object remembered3 = composer2.M();
                        C0.t_2 toggleList = (C0.t_2) owner;
                        if (indexChanged || remembered3 == emptyMarker) {
                            remembered3 = new ToggleAction(toggleList, index);
                            composer2.f0(remembered3);
                        }
                        X4.a_2 onClick3 = (X4.a_2) remembered3;

                        composer2.q(false);
                        E0.o_2 rowModifier = androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, onClick3, 7);
                        E0.f_2 verticalAlignment = E0.b_2.q;

                        c0.Q_2 row2 = c0.P_2.a(c0.k_2.a, verticalAlignment, composer2, 48);
                        int compoundKey2 = composer2.P;
                        s0.f0_2 localMap2 = composer2.m();
                        E0.o_2 materialized2 = E0.a_2.c(rowModifier, composer2);
                        c1.j.c.getClass();
                        c1.n_2 constructor2 = c1.i.b;
                        composer2.Z();

                        if (composer2.O) {
                            composer2.l(constructor2);
                        } else {
                            composer2.i0();
                        }
                        s0.d_2.O(c1.i.e, row2, composer2);
                        s0.d_2.O(c1.i.d, localMap2, composer2);
                        c1.h_2 setCompoundKey2 = c1.i.f;
                        if (composer2.O || !Y4.i.a(composer2.M(), compoundKey2)) {
                            Z.a_2.p(compoundKey2, composer2, compoundKey2, setCompoundKey2);
                        }
                        s0.d_2.O(c1.i.c, materialized2, composer2);
                        // The checkbox state is read straight from the toggle list at this index.
                        // A null element throws NullPointerException on unboxing, and a list
                        // shorter than source throws on get.
                        boolean checked = (Boolean) toggleList.get(index);
                        composer2.V(1243982815);
                        boolean indexChanged2 = composer2.d(index);
                        Object remembered4 = composer2.M();
                        if (indexChanged2 || remembered4 == emptyMarker) {
                            // This is kept separate from the row's click action. It handles the
                            // checkbox's own change callback and is keyed on index in the same
                            // way.
                            remembered4 = new SetToggleHandler(toggleList, index);
                            composer2.f0(remembered4);
                        }
                        X4.c_2 onCheckedChange = (X4.c_2) remembered4;

                        composer2.q(false);
                        p0.E_2.a(checked, onCheckedChange, null, false, null, composer2, 0);
                        // The first item with a resource resolving to "Logging" renders as "1.
                        // Logging", since the number shown is position, not index.
                        String label = position + ". " + z3.n0.a(labelRes, composer2);
                        long sp6 = z3.I6.b(14);

                        p0.P1_2.b(label, null, AppColors.textSecondary(), sp6, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                        composer2.q(true);
                        index = position;
                    }
                    composer2.q(false);
                    String footer = z3.n0.a(R.string.select_modules_footer, composer2);
                    long sp7 = z3.I6.b(12);

                    p0.P1_2.b(footer, null, AppColors.textPrimary(), sp7, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);

                    String value = (String) state.getValue();
                    composer2.V(2124017801);
                    // The optional string is drawn below the footer only when the holder contains
                    // a non-null value. The group around it is closed in both cases.
                    if (value != null) {
                        long sp8 = z3.I6.b(14);
                        q1.k_2 w2 = q1.k_2.l;

                        p0.P1_2.b(value, null, AppColors.textSecondary(), sp8, w2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    }
                    composer2.q(false);
                    composer2.q(true);
                } else {
                    composer2.Q();
                }
                return unit;
            }
        }

    }


}
