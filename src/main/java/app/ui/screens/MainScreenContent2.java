/*
 * Draws a collapsible scan panel. Its header row holds an icon, a title, a subtitle and an expand
 * indicator. Only while expandedState is true, a body follows with mode chips, a scan button, a
 * result summary, checkbox rows for the current mode's options and an apply button. All shared
 * data lives in the five state holders passed in. Controls read these holders and hand them to
 * callback objects (StateToggle, SelectionAction, ScanLauncher, OptionToggle, OptionCheckedChange,
 * ScanModeAction). Each callback is recreated only when its cached value is the empty marker or a
 * keyed input changed.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import A3.OverscrollModifiers;
import app.scan.DeferredAction;
import I4.AppColors;

import android.content.Context;


import java.util.Iterator;
import java.util.List;
import java.util.Set;

import z3.I6;
import z3.W4;
import z3.X4_2;
import z3.p5_2;

public final class MainScreenContent2 implements X4.e_2 {

    /**
     * Used only by ScanLauncher and keyed together with context, so a different scope rebuilds the
     * scan callback.
     */
    public final m5.e_2 scope;
    public final Context context;
    /**
     * Boolean state: picks the trailing header icon and decides whether the body is drawn at all.
     */
    public final s0.V_2 expandedState;
    /**
     * Holds the current ScanMode. It is compared against each chip and feeds the mode label, the
     * option list and the apply button.
     */
    public final s0.V_2 modeState;
    /**
     * Boolean state. The scan button is enabled only while it holds false.
     */
    public final s0.V_2 scanningState;
    /**
     * Holds a List of results or null, and is read only for the summary text.
     */
    public final s0.V_2 resultState;
    /**
     * Holds a Set that is queried with boxed Integer positions through contains(index).
     */
    public final s0.V_2 selectedState;

    public MainScreenContent2(m5.e_2 scope, Context context, s0.V_2 expandedState, s0.V_2 modeState, s0.V_2 scanningState, s0.V_2 resultState, s0.V_2 selectedState) {
        this.scope = scope;
        this.context = context;
        this.expandedState = expandedState;
        this.modeState = modeState;
        this.scanningState = scanningState;
        this.resultState = resultState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        // When the low two bits of the second argument equal 2 and composer.D() returns true, only
        // composer.Q() runs and nothing is emitted. For example, 6 & 3 = 2 can take that path,
        // while 7 & 3 = 3 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            E0.l_2 modifier = E0.l_2.a;
            E0.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            composer.V(-1118643491);
            // Cache pattern used throughout this method. The value from composer.M() is replaced
            // by a new callback, and handed to composer.f0, only when it equals the empty marker
            // s0.l_2.a or a keyed input changed. Otherwise the cached object is reused as is.
            Object toggleExpanded = composer.M();
            s0.P_2 empty = s0.l_2.a;
            s0.V_2 expandedState = this.expandedState;
            if (toggleExpanded == empty) {
                toggleExpanded = new StateUpdateAction(0, expandedState);
                composer.f0(toggleExpanded);
            }
            X4.a_2 onHeaderClick = (X4.a_2) toggleExpanded;
            composer.q(false);
            E0.o_2 headerModifier = androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, onHeaderClick, 7);
            c0.e_2 headerArrangement = c0.k_2.f;
            E0.f_2 centerVertically = E0.b_2.q;
            c0.Q_2 headerPolicy = c0.P_2.a(headerArrangement, centerVertically, composer, 54);
            int headerHash = composer.P;
            s0.f0_2 headerLocals = composer.m();
            E0.o_2 headerMaterialized = E0.a_2.c(headerModifier, composer);
            c1.j.c.getClass();
            c1.n_2 nodeConstructor = c1.i.b;
            // Node block repeated for every layout below. composer.Z() comes first, then
            // composer.l(nodeConstructor) when composer.O is true or composer.i0() otherwise, then
            // the policy, locals, hash and modifier setters. Each such block is later paired with
            // one composer.q(true), innermost first.
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            c1.h_2 setMeasurePolicy = c1.i.e;
            s0.d_2.O(setMeasurePolicy, headerPolicy, composer);
            c1.h_2 setLocals = c1.i.d;
            s0.d_2.O(setLocals, headerLocals, composer);
            c1.h_2 setHash = c1.i.f;
            // The hash setter runs only when composer.O is true or the value from composer.M()
            // differs from headerHash, so an unchanged hash skips the write.
            if (composer.O || !Y4.i.a(composer.M(), headerHash)) {
                Z.a_2.p(headerHash, composer, headerHash, setHash);
            }
            c1.h_2 setModifier = c1.i.c;
            s0.d_2.O(setModifier, headerMaterialized, composer);
            c0.S_2 rowScope = c0.S_2.a;
            c0.h_2 titleSpacing = new c0.h_2(8);
            E0.o_2 titleModifier = c0.S_2.a(rowScope, modifier);
            c0.Q_2 titlePolicy = c0.P_2.a(titleSpacing, centerVertically, composer, 54);
            int titleHash = composer.P;
            s0.f0_2 titleLocals = composer.m();
            E0.o_2 titleMaterialized = E0.a_2.c(titleModifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, titlePolicy, composer);
            s0.d_2.O(setLocals, titleLocals, composer);
            if (composer.O || !Y4.i.a(composer.M(), titleHash)) {
                Z.a_2.p(titleHash, composer, titleHash, setHash);
            }
            s0.d_2.O(setModifier, titleMaterialized, composer);
            R0.e_2 headerIcon = p5_2.a();
            long iconTint = AppColors.accentColor();
            // The header icon is 22 in size and uses the same accent color as the scan button.
            p0.j0_2.a(headerIcon, null, androidx.compose.foundation.layout.c_2.i(modifier, 22), iconTint, composer, 432, 0);
            c0.v_2 columnPolicy = c0.t_2.a(c0.k_2.c, E0.b_2.r, composer, 0);
            int columnHash = composer.P;
            s0.f0_2 columnLocals = composer.m();
            E0.o_2 columnMaterialized = E0.a_2.c(modifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, columnPolicy, composer);
            s0.d_2.O(setLocals, columnLocals, composer);
            if (composer.O || !Y4.i.a(composer.M(), columnHash)) {
                Z.a_2.p(columnHash, composer, columnHash, setHash);
            }
            s0.d_2.O(setModifier, columnMaterialized, composer);
            String title = z3.n0.a(R.string.scanner_00e0, composer);
            q1.k_2 titleWeight = q1.k_2.l;
            long titleSize = I6.b(15);
            long titleColor = AppColors.titleColor();
            s0.L0_2 expanded = expandedState;
            p0.P1_2.b(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String subtitle = z3.n0.a(R.string.scan_installed_apps_and_00dc, composer);
            long subtitleSize = I6.b(12);
            p0.P1_2.b(subtitle, null, AppColors.subtitleColor(), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // These two q(true) calls pair with the column and title-row blocks. The indicator
            // that follows therefore sits at header-row level, and the third q(true) pairs with
            // the header row itself.
            composer.q(true);
            composer.q(true);
            // The indicator is W4.a() while expanded and X4_2.a() while collapsed. expanded is the
            // same object as expandedState.
            p0.j0_2.a(((Boolean) expanded.getValue()).booleanValue() ? W4.a() : X4_2.a(), null, null, AppColors.statusColor(), composer, 48, 4);
            composer.q(true);
            // Everything from here to the end is drawn only while expanded is true. When
            // collapsed, the method returns right after the header.
            if ((Boolean) expanded.getValue()) {
                p0.X0_2.e(null, 0.0F, AppColors.dividerColor(), composer, 0, 3);
                // The mode chips share one full-width row spaced 6 apart. Its modifier comes from
                // OverscrollModifiers.scrollable with a remembered state.
                E0.o_2 bodyModifier = OverscrollModifiers.scrollable(fillMaxWidth, OverscrollModifiers.rememberState(composer));
                c0.h_2 modeSpacing = new c0.h_2(6);
                E0.f_2 startAlignment = E0.b_2.p;
                c0.Q_2 modesPolicy = c0.P_2.a(modeSpacing, startAlignment, composer, 6);
                int modesHash = composer.P;
                s0.f0_2 modesLocals = composer.m();
                E0.o_2 modesMaterialized = E0.a_2.c(bodyModifier, composer);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.i0();
                }
                s0.d_2.O(setMeasurePolicy, modesPolicy, composer);
                s0.d_2.O(setLocals, modesLocals, composer);
                if (composer.O || !Y4.i.a(composer.M(), modesHash)) {
                    Z.a_2.p(modesHash, composer, modesHash, setHash);
                }
                s0.d_2.O(setModifier, modesMaterialized, composer);
                composer.V(-422703932);
                // One selectable chip per scan mode.
                Iterator modeIterator = ScanMode.entries.iterator();
                // Declared outside the loop and reassigned on every pass, including the final one
                // that breaks. After the loop it therefore always holds this.modeState, even when
                // there are no modes.
                s0.V_2 modeState;
                while (true) {
                    boolean hasNext = modeIterator.hasNext();
                    modeState = this.modeState;
                    if (!hasNext) {
                        break;
                    }
                    ScanMode mode = (ScanMode) modeIterator.next();
                    // Identity comparison: a chip is selected only when its entry is the very
                    // object held in modeState.
                    boolean selected = (ScanMode) modeState.getValue() == mode;
                    composer.V(-429524941);
                    boolean modeChanged = composer.f(mode);
                    Object selectMode = composer.M();
                    // Each chip gets its own SelectionAction carrying that mode and modeState. It
                    // is rebuilt only when composer.f(mode) reports a change or the cached value
                    // is empty.
                    if (modeChanged || selectMode == empty) {
                        selectMode = new DeferredAction(mode, 1, modeState);
                        composer.f0(selectMode);
                    }
                    X4.a_2 onSelect = (X4.a_2) selectMode;
                    composer.q(false);
                    p0.M_2.a(selected, onSelect, A0.h_2.b(-564499045, new LabelContent(0, mode), composer), null, false, null, null, null, null, composer,
                            384);
                }
                composer.q(false);
                composer.q(true);
                s0.V_2 scanningState = this.scanningState;
                // The enabled flag is the negation of scanningState, so a true value there
                // disables the button.
                boolean idle = !(Boolean) scanningState.getValue();
                E0.o_2 buttonWidth = androidx.compose.foundation.layout.c_2.a;
                c0.L_2 buttonPadding = p0.p_2.a;
                p0.o_2 buttonColors = p0.p_2.a(AppColors.accentColor(), 0L, composer, 14);
                composer.V(-1118595491);
                m5.e_2 scope = this.scope;
                boolean scopeChanged = composer.h(scope);
                Context context = this.context;
                // The launcher is keyed on scope and context only, OR-ed so a change in either
                // rebuilds it. The scanning and result holders are passed in as they are.
                boolean launcherChanged = scopeChanged | composer.h(context);
                Object startScan = composer.M();
                s0.V_2 resultState = this.resultState;
                if (launcherChanged || startScan == empty) {
                    startScan = new DialogConfirmAction(scope, scanningState, resultState, context);
                    composer.f0(startScan);
                }
                X4.a_2 onScan = (X4.a_2) startScan;
                composer.q(false);
                p0.X0_2.b(onScan, buttonWidth, idle, null, buttonColors, null, null, null, A0.h_2.b(586776739, new ButtonContent(1, scanningState), composer), composer,
                        805306416, 488);
                // Three outcomes: null draws nothing, an empty list draws a muted fixed message,
                // and a non-empty list draws an accent-colored summary.
                List results = (List) resultState.getValue();
                composer.V(-1118532393);
                if (results != null) {
                    if (results.isEmpty()) {
                        composer.V(-216574914);
                        p0.P1_2.b(z3.n0.a(R.string.pick_a_scan_mode_00d9, composer), null, AppColors.mutedColor(), I6.a(12.5), q1.k_2.k, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 199680, 0, 131026);
                        composer.q(false);
                    } else {
                        // The first format argument is results.size(), so 7 results give 7. The
                        // second is built from results with a limit of 5 and joined with ", "
                        // between items.
                        composer.V(-216406894);
                        // Shows the count and at most five of the results.
                        p0.P1_2.b(z3.n0.b(R.string.results_00da,
                                new Object[]{results.size(), L4.m_2.t(L4.m_2.B(results, 5), ", ", null, null, null, 62)},
                                composer), null, AppColors.accentColor(), I6.a(12.5), q1.k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 199680, 0, 131026);
                        composer.q(false);
                    }
                }
                composer.q(false);
                p0.X0_2.e(null, 0.0F, AppColors.dividerColor(), composer, 0, 3);
                // The label is formatted with the title of the mode held at this moment, so it
                // follows every chip selection.
                String modeLabel = z3.n0.b(R.string.mode_00cb, new Object[]{((ScanMode) modeState.getValue()).title}, composer);
                q1.k_2 labelWeight = q1.k_2.l;
                long labelSize = I6.a(13.5);
                p0.P1_2.b(modeLabel, null, AppColors.statusColor(), labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.V(-1118508666);
                // One checkbox row per option of the selected mode.
                Iterator optionIterator = ((ScanMode) modeState.getValue()).optionLabels.iterator();
                // index counts positions in optionLabels from 0, and these positions are the keys
                // stored in selectedState. Reordering the options changes which stored keys refer
                // to which option.
                int index = 0;
                while (optionIterator.hasNext()) {
                    Object option = optionIterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only if the counter overflows past Integer.MAX_VALUE.
                    // The loop then stops by throwing instead of using a negative key.
                    if (index < 0) {
                        L4.n_2.h();
                        throw null;
                    }
                    // Each option is unboxed as a Number to get the string resource id shown
                    // beside its checkbox. A non-Number entry fails with ClassCastException.
                    int labelRes = ((Number) option).intValue();
                    s0.V_2 selectedState = this.selectedState;
                    boolean contains = ((Set) selectedState.getValue()).contains(index);
                    E0.o_2 rowWidth = androidx.compose.foundation.layout.c_2.a;
                    composer.V(-422601223);
                    // The row-click callback is keyed on the state holder, the current checked
                    // flag and the index. Toggling an option therefore rebuilds it with the new
                    // contains value.
                    boolean toggleChanged = composer.f(selectedState) | composer.g(contains) | composer.d(index);
                    Object toggleOption = composer.M();
                    if (toggleChanged || toggleOption == empty) {
                        toggleOption = new SetElementAction(contains, index, selectedState);
                        composer.f0(toggleOption);
                    }
                    X4.a_2 onToggle = (X4.a_2) toggleOption;
                    composer.q(false);
                    E0.o_2 rowModifier = androidx.compose.foundation.a_2.d(rowWidth, false, null, onToggle, 7);
                    c0.Q_2 rowPolicy = c0.P_2.a(c0.k_2.a, startAlignment, composer, 48);
                    int rowHash = composer.P;
                    s0.f0_2 rowLocals = composer.m();
                    E0.o_2 rowMaterialized = E0.a_2.c(rowModifier, composer);
                    c1.j.c.getClass();
                    c1.n_2 rowConstructor = c1.i.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(rowConstructor);
                    } else {
                        composer.i0();
                    }
                    s0.d_2.O(c1.i.e, rowPolicy, composer);
                    s0.d_2.O(c1.i.d, rowLocals, composer);
                    c1.h_2 rowSetHash = c1.i.f;
                    if (composer.O || !Y4.i.a(composer.M(), rowHash)) {
                        Z.a_2.p(rowHash, composer, rowHash, rowSetHash);
                    }
                    s0.d_2.O(c1.i.c, rowMaterialized, composer);
                    composer.V(-429416402);
                    // The checkbox callback is keyed only on the state holder and the index,
                    // because unlike OptionToggle it is built without contains.
                    boolean checkChanged = composer.f(selectedState) | composer.d(index);
                    Object checkOption = composer.M();
                    if (checkChanged || checkOption == empty) {
                        checkOption = new SetToggleHandler(index, selectedState);
                        composer.f0(checkOption);
                    }
                    X4.c_2 onCheckedChange = (X4.c_2) checkOption;
                    composer.q(false);
                    p0.E_2.a(contains, onCheckedChange, null, false, null, composer, 0);
                    // Checked options use subtitleColor and unchecked ones use titleColor.
                    String optionText = z3.n0.a(labelRes, composer);
                    long optionSize = I6.a(12.5);
                    p0.P1_2.b(optionText, null, contains ? AppColors.subtitleColor() : AppColors.titleColor(), optionSize, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 3072, 0, 131058);
                    composer.q(true);
                    index = nextIndex;
                }
                composer.q(false);
                composer.V(-1118480832);
                boolean contextChanged = composer.h(context);
                Object applyMode = composer.M();
                s0.V_2 currentModeState;
                // currentModeState is assigned on both branches, so it is definitely assigned for
                // ButtonContent below. It always ends up as this.modeState.
                if (!contextChanged && applyMode != empty) {
                    currentModeState = modeState;
                } else {
                    // The apply callback is keyed on context only. It is built over the modeState
                    // holder, not the mode value, with 0 as its third argument.
                    applyMode = new SettingsActions(context, currentModeState = modeState, 0);
                    composer.f0(applyMode);
                }
                X4.a_2 onApply = (X4.a_2) applyMode;
                composer.q(false);
                // The apply button spans the full width and its label is ButtonContent variant 2
                // over the mode state. The scan button above uses variant 1 over scanningState.
                p0.X0_2.f(onApply, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null,
                        A0.h_2.b(79528033, new ButtonContent(2, currentModeState), composer), composer, 805306416, 508);
            }
        }
        return K4.n_2.a;
    }
}
