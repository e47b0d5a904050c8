/*
 * Draws the body of the scan card. While ScanState.running it shows a progress bar, percent and
 * phase, and a cancel control; otherwise it shows one start button per scan mode. When a scan is
 * running or done, it counts severe findings, shows a summary once done, and lists findings. The
 * list can be widened through a remembered expanded flag. Every value is read from
 * uiState$delegate on each pass, and each action object is kept by the composer and rebuilt only
 * when one of its inputs changes.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import android.content.Context;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.filter.SharedObjectFactory;
import app.scan.Finding;
import app.scan.ScanMode;
import app.scan.ScanState;
import app.scan.Severity2;
import app.theme.AppColors;
import z3.I6;

public final class DomainResultCard implements X4.f_2 {
    /**
     * The scan state shared with the scan; every branch below reads it again through getValue
     * rather than caching it.
     */
    public final s0.V_2 uiState$delegate;
    /**
     * Passed unchanged into every StartScanAction, so the buttons always exist and the action
     * itself receives the flag.
     */
    public final boolean canScan;
    public final ActivityHost viewModel;
    public final Context context;

    public DomainResultCard(ActivityHost activityHost, Context context, s0.V_2 mutableState, boolean canScan) {
        this.uiState$delegate = mutableState;
        this.canScan = canScan;
        this.viewModel = activityHost;
        this.context = context;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        c0.w_2 cardScope = (c0.w_2) obj;
        s0.o_2 composer = (s0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Y4.i.e(cardScope, "$this$Card");
        // With the change bits equal to 16 after masking with 17 and composer.D() true,
        // composer.Q() is called and nothing is drawn this pass.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            E0.l_2 companion = E0.l_2.a;
            E0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(companion, 16);
            c0.b_2 topArrangement = c0.k_2.a;
            c0.v_2 columnPolicy = c0.t_2.a(new c0.h_2(8), E0.b_2.r, composer, 6);
            int compositeKey = composer.P;
            s0.f0_2 localMap = composer.m();
            E0.o_2 columnModifier = E0.a_2.c(paddedModifier, composer);
            c1.j.c.getClass();
            c1.n_2 nodeConstructor = c1.i.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            s0.d_2.O(c1.i.e, columnPolicy, composer);
            s0.d_2.O(c1.i.d, localMap, composer);
            c1.h_2 setCompositeKey = c1.i.f;
            // The composite key is written only for a new node or when the stored key differs,
            // avoiding a redundant update on every pass.
            if (composer.O || !Y4.i.a(composer.M(), Integer.valueOf(compositeKey))) {
                Z.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            s0.d_2.O(c1.i.c, columnModifier, composer);
            String title = z3.n0.a(R.string.device_scan_00c9, composer);
            long titleSize = I6.b(15);
            q1.k_2 titleWeight = q1.k_2.l;
            p0.P1_2.b(title, null, AppColors.textPrimary(), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            p0.P1_2.b(z3.n0.a(R.string.checks_installed_apps_device_00c8, composer), null, AppColors.textSecondary(), I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            s0.V_2 mutableState = this.uiState$delegate;
            Object empty = s0.l_2.a;
            ActivityHost activityHost = this.viewModel;
            if (((ScanState) mutableState.getValue()).running) {
                composer.V(1548634685);
                composer.V(-504230744);
                boolean stateChanged = composer.f(mutableState);
                Object remembered = composer.M();
                // The progress action is rebuilt only when mutableState itself changes or nothing
                // is stored yet; s0.l_2.a marks the empty slot.
                if (stateChanged || remembered == empty) {
                    remembered = new StateUpdateAction(6, mutableState);
                    composer.f0(remembered);
                }
                X4.a_2 action = (X4.a_2) remembered;
                composer.q(false);
                E0.o_2 progressModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 6);
                long progressColor = AppColors.accent();
                long trackColor = AppColors.track();
                p0.T0_2.b(action, progressModifier, progressColor, trackColor, 0, 0.0f, null, composer, 48);
                // Percent and phase are joined with a middle dot, so 42 and a phase p display as
                // "42% · p".
                p0.P1_2.b(((ScanState) mutableState.getValue()).percent + "% \u00b7 " + ((ScanState) mutableState.getValue()).phase, null, AppColors.textPrimary(), I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.V(-504219448);
                Object rememberedCancel = composer.M();
                // The cancel action takes no inputs, so it is created once and reused for the life
                // of this slot.
                if (rememberedCancel == empty) {
                    rememberedCancel = new SharedObjectFactory(15);
                    composer.f0(rememberedCancel);
                }
                X4.a_2 cancelAction = (X4.a_2) rememberedCancel;
                composer.q(false);
                p0.X0_2.h(cancelAction, null, false, null, null, null, FontTokens.FontFamilyBold, composer, 805306374, 510);
                composer.q(false);
            } else {
                composer.V(1549279051);
                E0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.a;
                c0.Q_2 rowPolicy = c0.P_2.a(new c0.h_2(10), E0.b_2.p, composer, 6);
                int rowCompositeKey = composer.P;
                s0.f0_2 rowLocalMap = composer.m();
                E0.o_2 rowModifier = E0.a_2.c(fillModifier, composer);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.i0();
                }
                s0.d_2.O(c1.i.e, rowPolicy, composer);
                s0.d_2.O(c1.i.d, rowLocalMap, composer);
                if (composer.O || !Y4.i.a(composer.M(), Integer.valueOf(rowCompositeKey))) {
                    Z.a_2.p(rowCompositeKey, composer, rowCompositeKey, setCompositeKey);
                }
                s0.d_2.O(c1.i.c, rowModifier, composer);
                c0.S_2 rowScope = c0.S_2.a;
                composer.V(-1006367819);
                // One button per scan mode, labelled by its string resource
                for (K4.g_2 pair : (List<K4.g_2>) L4.n_2.f(new K4.g_2(ScanMode.QUICK, R.string.quick_scan_00b9), new K4.g_2(ScanMode.FULL, R.string.full_scan_00b8))) {
                    ScanMode scanMode = (ScanMode) pair.g;
                    int labelRes = ((Number) pair.h).intValue();
                    composer.V(-1842716995);
                    boolean canScan = this.canScan;
                    // Any change in canScan, the host, the context or the mode replaces the stored
                    // action, so a click never acts on stale values.
                    boolean inputsChanged = composer.g(canScan) | composer.h(activityHost);
                    Context context = this.context;
                    boolean changedAny = inputsChanged | composer.h(context) | composer.f(scanMode);
                    Object rememberedStart = composer.M();
                    if (changedAny || rememberedStart == empty) {
                        rememberedStart = new AccessSettingsAction(canScan, (ActivityHolder) activityHost, context, scanMode);
                        composer.f0(rememberedStart);
                    }
                    X4.a_2 startAction = (X4.a_2) rememberedStart;
                    composer.q(false);
                    p0.X0_2.f(startAction, c0.S_2.a(rowScope, companion), false, null, null, null, null,
                            A0.h_2.b(-1391590303, new FixedLabel(labelRes, 3), composer), composer, 805306368, 508);
                }
                composer.q(false);
                // These closing calls pair with the openings of the loop, the row and the idle
                // branch in reverse order; changing their order breaks the groups that follow.
                composer.q(true);
                composer.q(false);
            }
            composer.V(-504173246);
            ScanState scanState = (ScanState) mutableState.getValue();
            // Findings show during a run as well, while the summary waits for done.
            if (scanState.done || scanState.running) {
                List list = ((ScanState) mutableState.getValue()).findings;
                // Count critical and high findings
                int severeCount;
                // An empty list counts zero; otherwise CRITICAL and HIGH are counted, so
                // [CRITICAL, INFO, HIGH] gives 2, and a count that wraps negative throws.
                if (list != null && list.isEmpty()) {
                    severeCount = 0;
                } else {
                    Iterator iterator = list.iterator();
                    severeCount = 0;
                    while (iterator.hasNext()) {
                        Severity2 severity = ((Finding) iterator.next()).severity;
                        if ((severity == Severity2.CRITICAL || severity == Severity2.HIGH) && ++severeCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                composer.V(-504167720);
                if (((ScanState) mutableState.getValue()).done) {
                    String summary;
                    // Zero severe findings uses the shorter text with apps, files and seconds;
                    // otherwise the count is inserted before the seconds.
                    if (severeCount == 0) {
                        composer.V(-504165592);
                        // Milliseconds are divided as whole numbers, so 12,900 ms shows as 12
                        // seconds.
                        summary = z3.n0.b(R.string.scanned_apps_and_files_00bb, new Object[]{((ScanState) mutableState.getValue()).apps, ((ScanState) mutableState.getValue()).files, Integer.valueOf((int) (((ScanState) mutableState.getValue()).tookMs / 1000))}, composer);
                        composer.q(false);
                    } else {
                        composer.V(-504161906);
                        summary = z3.n0.b(R.string.scanned_apps_and_files_00bc, new Object[]{((ScanState) mutableState.getValue()).apps, ((ScanState) mutableState.getValue()).files, Integer.valueOf(severeCount), Integer.valueOf((int) (((ScanState) mutableState.getValue()).tookMs / 1000))}, composer);
                        composer.q(false);
                    }
                    composer.V(-504158888);
                    // A cancelled scan gets its extra text appended after a single space.
                    String cancelledSuffix = ((ScanState) mutableState.getValue()).cancelled ? " " + z3.n0.a(R.string.the_scan_was_stopped_00ba, composer) : "";
                    composer.q(false);
                    p0.P1_2.b(summary + cancelledSuffix, null, severeCount == 0 ? AppColors.accent() : AppColors.danger(), I6.b(13), q1.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                }
                // The expanded flag starts false and is stored by the composer, so it survives
                // redraws until the toggle changes it.
                Object rememberedExpanded = A.u_2.k(composer, false, -504149643);
                if (rememberedExpanded == empty) {
                    rememberedExpanded = s0.d_2.H(Boolean.FALSE, s0.P_2.l);
                    composer.f0(rememberedExpanded);
                }
                s0.V_2 expandedState = (s0.V_2) rememberedExpanded;
                composer.q(false);
                Iterable iterable = ((ScanState) mutableState.getValue()).findings;
                // Collects every finding whose severity is not INFO; the collapsed view draws from
                // this list.
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    if (((Finding) item).severity != Severity2.INFO) {
                        arrayList.add(item);
                    }
                }
                // Expanded draws from all findings, INFO included, with 60; collapsed draws from
                // the non-INFO list with 5.
                List shownFindings = ((Boolean) expandedState.getValue()).booleanValue() ? L4.m_2.B(((ScanState) mutableState.getValue()).findings, 60) : L4.m_2.B(arrayList, 5);
                composer.V(-504141309);
                // The toggle text appears only after the scan ends and only while some findings
                // are hidden; with 12 findings and 5 shown, it carries 12.
                if (((ScanState) mutableState.getValue()).done && ((ScanState) mutableState.getValue()).findings.size() > shownFindings.size()) {
                    String showAllText = z3.n0.b(R.string.show_all_00c7, new Object[]{Integer.valueOf(((ScanState) mutableState.getValue()).findings.size())}, composer);
                    long showAllSize = I6.b(12);
                    long showAllColor = AppColors.textSecondary();
                    composer.V(-504132731);
                    Object rememberedToggle = composer.M();
                    if (rememberedToggle == empty) {
                        // Built once around expandedState and run when the toggle text is clicked.
                        rememberedToggle = new StateUpdateAction(7, expandedState);
                        composer.f0(rememberedToggle);
                    }
                    X4.a_2 toggleAction = (X4.a_2) rememberedToggle;
                    composer.q(false);
                    p0.P1_2.b(showAllText, androidx.compose.foundation.a_2.d(companion, false, null, toggleAction, 7), showAllColor, showAllSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
                }
                composer.q(false);
                for (Finding finding : (List<Finding>) shownFindings) {
                    // Ordinals 0 and 1 use the danger colour, 2 the warning colour and 3 the
                    // secondary text colour; any other ordinal throws.
                    int ordinal = finding.severity.ordinal();
                    long findingColor;
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new C2.c_2();
                            }
                            findingColor = AppColors.textSecondary();
                        } else {
                            findingColor = AppColors.warning();
                        }
                    } else {
                        findingColor = AppColors.danger();
                    }
                    String findingText = "\u2022 " + finding.text;
                    long findingSize = I6.b(12);
                    composer.V(-504112664);
                    E0.o_2 findingModifier;
                    // Only findings tied to a package become clickable, running
                    // DeferredAction with the host, 3 and that finding; the rest stay plain
                    // text.
                    if (finding.packageName != null) {
                        composer.V(-1006277645);
                        boolean findingChanged = composer.h(activityHost) | composer.f(finding);
                        Object rememberedFinding = composer.M();
                        // A different host or finding replaces the stored action, so each row acts
                        // on its own finding.
                        if (findingChanged || rememberedFinding == empty) {
                            rememberedFinding = new app.scan.DeferredAction(activityHost, 3, finding);
                            composer.f0(rememberedFinding);
                        }
                        X4.a_2 findingAction = (X4.a_2) rememberedFinding;
                        composer.q(false);
                        findingModifier = androidx.compose.foundation.a_2.d(companion, false, null, findingAction, 7);
                    } else {
                        findingModifier = companion;
                    }
                    composer.q(false);
                    p0.P1_2.b(findingText, findingModifier, findingColor, findingSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
                }
            }
            // Closes the severe-findings group and then the column node opened at the top.
            composer.q(false);
            composer.q(true);
        }
        return K4.n_2.a;
    }
}
