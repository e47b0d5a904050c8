/*
 * Draws the firewall status card in two layers, chosen by caseIdx. Any value other than 0 builds
 * the outer card, whose border-like argument follows FirewallStats.isRunning, and passes a fresh
 * SettingsCardContent with caseIdx 0 as that card's content. Case 0 builds a padded column holding
 * a status indicator, a title, a detail line, a row of two buttons and, when the full firewall is
 * running, a panic lock button. Every click handler is wrapped in an object stored with the
 * composer and rebuilt only when one of its inputs changes.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import A3.A4_2;
import app.firewall.StatusIndicatorUi;

import android.content.Context;


import app.scan.FirewallStats;
import app.ui.theme.AppColors;

public final class SettingsCardContent implements X4.f_2 {
    /**
     * Only 0 is tested, and every other value falls to the default branch, which builds the outer
     * card around a case-0 instance.
     */
    public final int caseIdx;
    /**
     * Read on every pass for isRunning, fullFirewallActive and panicLock, and also handed to the
     * primary and secondary action objects and to both button labels.
     */
    public final FirewallStats $uiState;
    public final int $statusIconRes;
    public final long $startColor;
    public final ActivityHost $viewModel;
    public final Context $appContext;
    /**
     * Neither click field is given to a button directly: each is passed into ActionHandler2 or
     * SecondaryClickAction, and those objects become the button clicks.
     */
    public final X4.a_2 $onPrimaryClick;
    public final X4.a_2 $onSecondaryClick;

    public SettingsCardContent(FirewallStats firewallStats, int statusIconRes, long startColor,
                               ActivityHost activityHost, Context context, X4.a_2 action, X4.a_2 action2, int caseIdx) {
        this.caseIdx = caseIdx;
        this.$uiState = firewallStats; this.$statusIconRes = statusIconRes; this.$startColor = startColor;
        this.$viewModel = activityHost; this.$appContext = context;
        this.$onPrimaryClick = action; this.$onSecondaryClick = action2;
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        K4.n_2 unit = K4.n_2.a;
        E0.l_2 companion = E0.l_2.a;
        switch (this.caseIdx) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerObj; int intValue = ((Number) changedObj).intValue();
                // Skip when nothing changed and the composer allows skipping
                if ((intValue & 17) == 16 && composer.D()) composer.Q();
                else {
                    E0.o_2 fillElement = androidx.compose.foundation.layout.c_2.a;
                    float cardPadding = 20;
                    E0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(fillElement, cardPadding, cardPadding);
                    E0.e_2 centeredHorizontally = E0.b_2.s;
                    c0.v_2 columnPolicy = c0.t_2.a(c0.k_2.c, centeredHorizontally, composer, 48);
                    // The key and locals are read before Z opens the node, then applied to it by
                    // the setters that follow.
                    int columnKey = composer.P;
                    s0.f0_2 columnLocals = composer.m();
                    E0.o_2 linkList = E0.a_2.c(paddedModifier, composer);
                    c1.n_2 nodeFactory = c1.i.b;
                    // When composer.O is true, a new node is created from nodeFactory; otherwise
                    // i0 is called. The measure policy, locals and modifier setters run in both
                    // cases.
                    composer.Z();
                    if (composer.O) composer.l(nodeFactory);
                    else composer.i0();
                    c1.h_2 setMeasurePolicy = c1.i.e;
                    s0.d_2.O(setMeasurePolicy, columnPolicy, composer);
                    c1.h_2 setLocals = c1.i.d;
                    s0.d_2.O(setLocals, columnLocals, composer);
                    c1.h_2 setCompositeKey = c1.i.f;
                    // The key is written only for a new node or when the value M reads back
                    // differs from columnKey, so a stored key equal to columnKey skips the write.
                    if (composer.O || !Y4.i.a(composer.M(), columnKey)) {
                        Z.a_2.p(columnKey, composer, columnKey, setCompositeKey);
                    }
                    c1.h_2 setModifier = c1.i.c;
                    s0.d_2.O(setModifier, linkList, composer);
                    FirewallStats firewallStats = this.$uiState;
                    boolean running = firewallStats.isRunning;
                    // Every V(...) call here is followed by a matching q(false) once the cached
                    // value is read or stored, so keep these pairs together and in this order.
                    composer.V(-1981073223);
                    ActivityHost activityHost = this.$viewModel;
                    // MainActivityAction is rebuilt only when h reports that activityHost changed
                    // or M returns the empty marker s0.l_2.a. Otherwise the stored instance is
                    // reused, so its identity stays the same across passes.
                    boolean hostChanged = composer.h(activityHost);
                    Object cachedIndicatorAction = composer.M();
                    s0.P_2 emptyMarker = s0.l_2.a;
                    if (hostChanged || cachedIndicatorAction == emptyMarker) {
                        MainActivityAction visibility_v = new MainActivityAction((ActivityHolder) activityHost, 6);
                        composer.f0(visibility_v);
                        cachedIndicatorAction = visibility_v;
                    }
                    X4.a_2 centerHorizontally = (X4.a_2) cachedIndicatorAction;
                    composer.q(false);
                    StatusIndicatorUi.StatusChip(running, this.$statusIconRes, this.$startColor, null, centerHorizontally, composer, 0);
                    c0.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, 14), composer);
                    boolean isAlphaVisible = firewallStats.isRunning;
                    // The title resource depends on isRunning alone: R.string.protection_is_off_0157 when not running,
                    // R.string.protection_is_on_0163 when running.
                    String headerTitle = z3.n0.a(!isAlphaVisible ? R.string.protection_is_off_0157 : R.string.protection_is_on_0163, composer);
                    q1.k_2 title_Compact = q1.k_2.l;
                    long alphaLabel = z3.I6.b(22);
                    long alphaLabel2 = 0;

                    // The title gets 22 through z3.I6.b, style q1.k_2.l and textPrimary. The
                    // detail line below passes no style and uses textSecondary at 13.
                    p0.P1_2.b(headerTitle, null, AppColors.textPrimary(), alphaLabel, title_Compact, null, alphaLabel2, new w1.i(3), alphaLabel2, 0, false, 0, 0, null, composer, 199680, 0, 130514);
                    c0.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, 4), composer);
                    boolean isMuted = firewallStats.fullFirewallActive;
                    // Three-way choice: when not running, the result is always R.string.tap_to_start_the_0165 whatever
                    // fullFirewallActive holds. Running with fullFirewallActive gives R.string.full_firewall_active_0156,
                    // and running without it gives R.string.dns_filtering_active_0155.
                    String contextLabel = z3.n0.a(!isAlphaVisible ? R.string.tap_to_start_the_0165 : isMuted ? R.string.full_firewall_active_0156 : R.string.dns_filtering_active_0155, composer);
                    long fontSizeSection = z3.I6.b(13);
                    p0.P1_2.b(contextLabel, null, AppColors.textSecondary(), fontSizeSection, null, null, alphaLabel2, new w1.i(3), alphaLabel2, 0, false, 0, 0, null, composer, 3072, 0, 130546);
                    c0.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, 18), composer);
                    float rowSpacing = 10;
                    // rowSpacing 10 is reused below as the spacer above the panic button, so
                    // changing it moves both.
                    c0.Q_2 rowPolicy = c0.P_2.a(new c0.h_2(rowSpacing), E0.b_2.p, composer, 6);
                    // Same sequence as the column: read the key and locals, call Z, create or
                    // reuse the node, apply the setters, then do the conditional key write.
                    int rowKey = composer.P;
                    s0.f0_2 rowLocals = composer.m();
                    E0.o_2 linkItem = E0.a_2.c(fillElement, composer);
                    composer.Z();
                    if (composer.O) composer.l(nodeFactory);
                    else composer.i0();
                    s0.d_2.O(setMeasurePolicy, rowPolicy, composer);
                    s0.d_2.O(setLocals, rowLocals, composer);
                    if (composer.O || !Y4.i.a(composer.M(), rowKey)) {
                        Z.a_2.p(rowKey, composer, rowKey, setCompositeKey);
                    }
                    s0.d_2.O(setModifier, linkItem, composer);
                    c0.S_2 rowScope = c0.S_2.a;
                    composer.V(-258379305);
                    FirewallStats firewallStats2 = this.$uiState;
                    // The primary action depends on four inputs: uiState, activityHost and
                    // appContext, checked with h, and onPrimaryClick, checked with f. Any change,
                    // or an empty value from M, builds a new ActionHandler2 with selector 2.
                    boolean wasToggled = composer.h(firewallStats2) | composer.h(activityHost);
                    Context windowRecomposer = this.$appContext;
                    boolean diffLogger2 = wasToggled | composer.h(windowRecomposer);
                    X4.a_2 savePref = this.$onPrimaryClick;
                    boolean form_group = diffLogger2 | composer.f(savePref);
                    Object cachedPrimaryAction = composer.M();
                    if (form_group || cachedPrimaryAction == emptyMarker) {
                        ActionHandler2 onCountryAdd = new ActionHandler2(firewallStats2, activityHost, windowRecomposer, savePref, 2);
                        composer.f0(onCountryAdd);
                        cachedPrimaryAction = onCountryAdd;
                    }
                    X4.a_2 action_ = (X4.a_2) cachedPrimaryAction;
                    composer.q(false);
                    E0.o_2 weightedModifier = c0.S_2.a(rowScope, companion);
                    // Both row buttons get the same c0.S_2.a modifier and a height of 46, so they
                    // are sized alike. The panic button further down uses 42 on the full-width
                    // fill instead.
                    float buttonHeight = 46;
                    E0.o_2 assignedDeviation = androidx.compose.foundation.layout.c_2.c(weightedModifier, buttonHeight);
                    h0.d_2 fromState = h0.e_2.a();
                    c0.L_2 form_section = p0.p_2.a;
                    // The primary button uses AppColors.primaryButton with L0.v_2.c, and its label
                    // is ButtonLabelContent case 0 over the same stats.
                    p0.X0_2.b(action_, assignedDeviation, false, fromState, p0.p_2.a(AppColors.primaryButton, L0.v_2.c, composer, 12), null, null, null, A0.h_2.b(1139325107, new ButtonLabelContent(firewallStats2, 0), composer), composer, 805306368, 484);
                    composer.V(-258332381);
                    FirewallStats uiState_ = this.$uiState;
                    // The secondary action is keyed on uiState, activityHost and onSecondaryClick
                    // only; appContext is neither a dependency here nor passed to
                    // SecondaryClickAction.
                    boolean isEsni = composer.h(uiState_) | composer.h(activityHost);
                    X4.a_2 path = this.$onSecondaryClick;
                    boolean useService = isEsni | composer.f(path);
                    Object cachedSecondaryAction = composer.M();
                    if (useService || cachedSecondaryAction == emptyMarker) {
                        FirewallActionLambda onSettingsChanged = new FirewallActionLambda(uiState_, activityHost, path, 0);
                        composer.f0(onSettingsChanged);
                        cachedSecondaryAction = onSettingsChanged;
                    }
                    X4.a_2 action4 = (X4.a_2) cachedSecondaryAction;
                    composer.q(false);
                    E0.o_2 toggle6 = androidx.compose.foundation.layout.c_2.c(c0.S_2.a(rowScope, companion), buttonHeight);
                    h0.d_2 toggle8 = h0.e_2.a();
                    // Read through getValue on every pass; its color also gives the panic button
                    // its look when panicLock is false.
                    s0.c0_2 secondaryButtonState = AppColors.secondaryButtonState;
                    p0.X0_2.b(action4, toggle6, false, toggle8, p0.p_2.a(((L0.v_2) secondaryButtonState.getValue()).a, AppColors.textPrimary(), composer, 12), null, null, null, A0.h_2.b(-1393734358, new ButtonLabelContent(uiState_, 1), composer), composer, 805306368, 484);
                    // Pairs with the Z call that began the row. The column's Z is matched by the
                    // final q(true).
                    composer.q(true);
                    composer.V(-1980954092);
                    // The panic lock button is only shown while the full firewall is running
                    if (isAlphaVisible && isMuted) {
                        c0.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, rowSpacing), composer);
                        composer.V(-1980947770);
                        boolean panicMode = firewallStats.panicLock;
                        // Keyed on the boolean itself, so each flip of panicLock builds a new
                        // FlipFlagAction holding the current value.
                        boolean panicChanged = composer.g(panicMode);
                        Object cachedPanicAction = composer.M();
                        if (panicChanged || cachedPanicAction == emptyMarker) {
                            FlipFlagAction panicMode1 = new FlipFlagAction(panicMode);
                            composer.f0(panicMode1);
                            cachedPanicAction = panicMode1;
                        }
                        X4.a_2 onSave_ = (X4.a_2) cachedPanicAction;
                        composer.q(false);
                        E0.o_2 isMuted_ = androidx.compose.foundation.layout.c_2.c(fillElement, 42);
                        h0.d_2 sendRow = h0.e_2.a();
                        // Colors swap with panicLock: true gives a highlight fill with textPrimary
                        // content, and false gives the secondary button color with highlight
                        // content.
                        long containerColor = panicMode ? AppColors.highlight() : ((L0.v_2) secondaryButtonState.getValue()).a;
                        long contentColor = panicMode ? AppColors.textPrimary() : AppColors.highlight();
                        p0.X0_2.b(onSave_, isMuted_, false, sendRow, p0.p_2.a(containerColor, contentColor, composer, 12), null, null, null, A0.h_2.b(-1093208278, new ButtonContentRenderer(2, panicMode), composer), composer, 805306416, 484);
                    }
                    // Matches V(-1980954092) whether or not the panic block ran, and the next
                    // q(true) matches the column's Z.
                    composer.q(false);
                    composer.q(true);
                }

                return unit;
            }
            default: {
                s0.o_2 composer = (s0.o_2) composerObj; int row1row2 = ((Number) changedObj).intValue();
                if ((row1row2 & 17) == 16 && composer.D()) composer.Q();
                else {
                    c0.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, 6), composer);
                    E0.o_2 borderColor = androidx.compose.foundation.layout.c_2.a;
                    p0.x_2 darkTextColor = p0.X0_2.i(AppColors.cardBackground(), composer);
                    // A4_2.a gets 1 and a color: activeAccent passed through L0.v_2.b with 0.65f
                    // while running, otherwise AppColors.divider().
                    Y.w_2 wasToggled2 = A4_2.a(1, this.$uiState.isRunning ? L0.v_2.b(0.65f, AppColors.activeAccent) : AppColors.divider());
                    h0.d_2 diffLogger_ = h0.e_2.b(20);
                    ActivityHost initialized2 = this.$viewModel;
                    X4.a_2 onAppChanged = this.$onPrimaryClick;
                    X4.a_2 containerColor2 = this.$onSecondaryClick;
                    // All fields are copied into a new instance with caseIdx 0, so the inner
                    // column renders the same stats and handlers. That instance is created on
                    // every pass through this branch.
                    p0.X0_2.c(borderColor, diffLogger_, darkTextColor, null, wasToggled2, A0.h_2.b(-50371607, new SettingsCardContent(this.$uiState, this.$statusIconRes, this.$startColor, initialized2, this.$appContext, onAppChanged, containerColor2, 0), composer), composer, 196614, 8);
                }

                return unit;
            }
        }
    }
}
