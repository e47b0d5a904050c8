/*
 * Draws the body of one app's card from an AppRiskReport: a column holding a header row (name,
 * risk line, a switch with its label), a row of three rule switches, optional notice lines, a
 * button row and, when expanded, a full-width selection button. Every click handler is stored in
 * the composer and rebuilt only when one of its tracked inputs changes. All handlers receive the
 * same settings, detailsMap and pendingState holders. The switch states come from detailsMap first
 * and from FirewallRules second.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.firewall.ResourceLabels;
import app.scan.AppRiskReport;
import app.scan.RiskFlag;
import app.scan.Severity;
import apk.scan.AppFirewallRule;
import app.scan.FirewallRules;
import app.ui.theme.ThemeColors;

import android.content.Context;


import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ItemCardContent implements X4.f_2 {
    /**
     * Report being drawn; its packageName is the key into both detailsMap and the selectedIds set.
     */
    public final AppRiskReport item;
    /**
     * Shows the high-severity notice only when false, and the selection button only when true.
     */
    public final boolean expanded;
    public final ActivityHost navigator;
    public final Context context;
    /**
     * Its value is read as a Set of package names, and only when expanded is true and severity is
     * not LOW.
     */
    public final s0.V_2 selectedIds;
    /**
     * Color of the risk line only; the other text uses ThemeColors.
     */
    public final long textColor;
    /**
     * Checked state of the header switch; it also chooses the string and the color of the label
     * under it.
     */
    public final boolean enabled;
    public final s0.V_2 settings;
    /**
     * Its value is read as a Map from package name to AppFirewallRule and is consulted before
     * FirewallRules.
     */
    public final s0.V_2 detailsMap;
    public final s0.V_2 pendingState;
    /**
     * Passed to the suspend action and to its button content, and tracked with composer.g so that
     * a change rebuilds the action.
     */
    public final boolean showHint;

    public ItemCardContent(AppRiskReport appRiskReport, boolean expanded, ActivityHost activityHost, Context context, s0.V_2 selectedIds, long textColor, boolean enabled, s0.V_2 settings, s0.V_2 detailsMap, s0.V_2 pendingState, boolean showHint) {
        this.item = appRiskReport;
        this.expanded = expanded;
        this.navigator = activityHost;
        this.context = context;
        this.selectedIds = selectedIds;
        this.textColor = textColor;
        this.enabled = enabled;
        this.settings = settings;
        this.detailsMap = detailsMap;
        this.pendingState = pendingState;
        this.showHint = showHint;
    }

    /**
     * Receives the card scope, the composer and a changed-flags int, and emits the whole card body
     * in one pass, always returning n_2.a.
     */
    @Override
    public final Object h(Object object, Object object2, Object object3) {
        c0.w_2 cardScope = (c0.w_2) object;
        s0.o_2 composer = (s0.o_2) object2;
        int changed = ((Number) object3).intValue();
        Y4.i.e(cardScope, "$this$Card");
        // Drawing is skipped only when bit 0 is clear, bit 4 is set and composer.D() is true:
        // changed=16 gives 16&17=16 and can skip, while changed=17 gives 17 and always draws.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            E0.l_2 baseModifier = E0.l_2.a;
            E0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 14);
            AppRiskReport appRiskReport = this.item;
            boolean expanded = this.expanded;
            ActivityHost activityHost = this.navigator;
            Context context = this.context;
            s0.V_2 selectedIds = this.selectedIds;
            long textColor = this.textColor;
            boolean enabled = this.enabled;
            s0.V_2 settings = this.settings;
            s0.V_2 detailsMap = this.detailsMap;
            s0.V_2 pendingState = this.pendingState;
            boolean showHint = this.showHint;
            c0.d_2 verticalArrangement = c0.k_2.c;
            E0.e_2 startAlignment = E0.b_2.r;
            c0.v_2 columnPolicy = c0.t_2.a(verticalArrangement, startAlignment, composer, 0);
            // Every layout node below repeats the same order: read policy, hash, locals and
            // modifier, call Z, then l or i0 depending on composer.O, then set policy, locals,
            // hash and modifier. Each block is closed later by q(true), so adding or removing a
            // block means adding or removing its matching close.
            int columnHash = composer.P;
            s0.f0_2 columnLocals = composer.m();
            E0.o_2 columnModifier = E0.a_2.c(paddedModifier, composer);
            c1.j.c.getClass();
            c1.n_2 nodeFactory = c1.i.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            c1.h_2 setMeasurePolicy = c1.i.e;
            s0.d_2.O(setMeasurePolicy, columnPolicy, composer);
            c1.h_2 setLocals = c1.i.d;
            s0.d_2.O(setLocals, columnLocals, composer);
            c1.h_2 setHash = c1.i.f;
            // The hash is written only on the composer.O path or when the value stored in the
            // composer differs from columnHash, so an unchanged hash costs no write.
            if (composer.O || !Y4.i.a(composer.M(), Integer.valueOf(columnHash))) {
                Z.a_2.p(columnHash, composer, columnHash, setHash);
            }
            c1.h_2 setModifier = c1.i.c;
            s0.d_2.O(setModifier, columnModifier, composer);
            E0.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            c0.Q_2 headerPolicy = c0.P_2.a(c0.k_2.f, E0.b_2.q, composer, 54);
            int headerHash = composer.P;
            s0.f0_2 headerLocals = composer.m();
            E0.o_2 headerModifier = E0.a_2.c(fillMaxWidth, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, headerPolicy, composer);
            s0.d_2.O(setLocals, headerLocals, composer);
            if (composer.O || !Y4.i.a(composer.M(), Integer.valueOf(headerHash))) {
                Z.a_2.p(headerHash, composer, headerHash, setHash);
            }
            s0.d_2.O(setModifier, headerModifier, composer);
            // The title column is built from weightedModifier rather than the fill-width modifier
            // that the header row uses.
            E0.o_2 weightedModifier = c0.S_2.a(c0.S_2.a, baseModifier);
            c0.v_2 titlePolicy = c0.t_2.a(verticalArrangement, startAlignment, composer, 0);
            int titleHash = composer.P;
            s0.f0_2 titleLocals = composer.m();
            E0.o_2 titleModifier = E0.a_2.c(weightedModifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, titlePolicy, composer);
            s0.d_2.O(setLocals, titleLocals, composer);
            if (composer.O || !Y4.i.a(composer.M(), Integer.valueOf(titleHash))) {
                Z.a_2.p(titleHash, composer, titleHash, setHash);
            }
            s0.d_2.O(setModifier, titleModifier, composer);
            String str = appRiskReport.appName;
            q1.k_2 fontWeight = q1.k_2.l;
            long titleSize = z3.I6.b(15);
            long titleColor = ThemeColors.titleColor();
            p0.P1_2.b(str, null, titleColor, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String riskLabel = String.valueOf(appRiskReport.riskScore);
            // The risk score is put into a formatted string resource, so the wording comes from
            // resources and only the score comes from the report.
            String stringResourceFormatted = z3.n0.b(R.string.risk_level_0048, new Object[]{riskLabel}, composer);
            composer.V(1087076184);
            // sideloaded=true gives "<risk text> • <suffix string>"; false appends "", so the text
            // is unchanged. The V/q(false) pair brackets this conditional.
            String sideloadSuffix = appRiskReport.sideloaded ? " • " + z3.n0.a(R.string.sideloaded_0047, composer) : "";
            composer.q(false);
            p0.P1_2.b(stringResourceFormatted + sideloadSuffix, null, textColor, z3.I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // Closes the title column that was opened before the name text.
            composer.q(true);
            c0.v_2 togglePolicy = c0.t_2.a(verticalArrangement, E0.b_2.s, composer, 48);
            int toggleHash = composer.P;
            s0.f0_2 toggleLocals = composer.m();
            E0.o_2 toggleModifier = E0.a_2.c(baseModifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, togglePolicy, composer);
            s0.d_2.O(setLocals, toggleLocals, composer);
            if (composer.O || !Y4.i.a(composer.M(), Integer.valueOf(toggleHash))) {
                Z.a_2.p(toggleHash, composer, toggleHash, setHash);
            }
            s0.d_2.O(setModifier, toggleModifier, composer);
            composer.V(1087092882);
            // The handler is rebuilt when context, activityHost or the report changes. The
            // settings, detailsMap and pendingState holders are not tracked, so the stored handler
            // keeps the holders it was created with.
            boolean toggleChanged = composer.h(context) | composer.h(activityHost) | composer.h(appRiskReport);
            Object toggleHandler = composer.M();
            // A rebuild also happens when the stored value is s0.l_2.a, which is the case before
            // anything has been stored; f0 then keeps the new handler for later passes.
            if (toggleChanged || toggleHandler == s0.l_2.a) {
                toggleHandler = new VpnToggleHandler(context, (ActivityHolder) activityHost, appRiskReport, settings, detailsMap, pendingState);
                composer.f0(toggleHandler);
            }
            X4.c_2 onToggle = (X4.c_2) toggleHandler;
            composer.q(false);
            androidx.compose.material3.a_2.a(enabled, onToggle, null, false, null, composer, 0, 124);
            // enabled=true picks resource R.string.blocked_004e in the accent color, false picks R.string.allowed_004d
            // in the muted color.
            p0.P1_2.b(z3.n0.a(enabled ? R.string.blocked_004e : R.string.allowed_004d, composer), null, enabled ? ThemeColors.accentColor() : ThemeColors.mutedColor(), z3.I6.b(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // The first q(true) closes the switch column and the second closes the header row.
            composer.q(true);
            composer.q(true);
            // Rule lookup order: detailsMap entry, then FirewallRules.ruleMap, then a new rule. A
            // package with no entry in either map gets AppFirewallRule(4) if it is in
            // blockedPackages and AppFirewallRule(7) otherwise, so appFirewallRule is never null
            // afterwards.
            AppFirewallRule appFirewallRule = (AppFirewallRule) ((Map) detailsMap.getValue()).get(appRiskReport.packageName);
            if (appFirewallRule == null) {
                FirewallRules firewallRules = FirewallRules.INSTANCE;
                String str2 = appRiskReport.packageName;
                AppFirewallRule appFirewallRule2 = (AppFirewallRule) FirewallRules.ruleMap.get(str2);
                if (appFirewallRule2 == null) {
                    appFirewallRule2 = FirewallRules.blockedPackages.contains(str2) ? new AppFirewallRule(4) : new AppFirewallRule(7);
                    appFirewallRule = appFirewallRule2;
                } else {
                    appFirewallRule = appFirewallRule2;
                }
            }
            // Switch row with spacing 6 and vertical centering, holding the wifi, cellular and
            // screen-off switches in that order.
            c0.h_2 switchSpacing = new c0.h_2(6);
            E0.f_2 centerVertically = E0.b_2.p;
            c0.Q_2 switchRowPolicy = c0.P_2.a(switchSpacing, centerVertically, composer, 6);
            int switchRowHash = composer.P;
            s0.f0_2 switchRowLocals = composer.m();
            E0.o_2 switchRowModifier = E0.a_2.c(baseModifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, switchRowPolicy, composer);
            s0.d_2.O(setLocals, switchRowLocals, composer);
            if (composer.O || !Y4.i.a(composer.M(), Integer.valueOf(switchRowHash))) {
                Z.a_2.p(switchRowHash, composer, switchRowHash, setHash);
            }
            s0.d_2.O(setModifier, switchRowModifier, composer);
            boolean blockWifi = appFirewallRule.blockWifi;
            composer.V(1282492867);
            // The rule object is tracked with composer.f, so a different resolved rule yields a
            // new callback bound to it rather than a stale one.
            boolean wifiChanged = composer.f(appFirewallRule) | composer.h(context) | composer.h(activityHost) | composer.h(appRiskReport);
            Object wifiAction = composer.M();
            if (wifiChanged || wifiAction == s0.l_2.a) {
                // One class serves all three switches; the last argument 0 marks the wifi
                // callback, 1 the cellular one and 2 the screen-off one.
                wifiAction = new ItemActionCallback(appFirewallRule, context, activityHost, appRiskReport, settings, detailsMap, pendingState, 0);
                composer.f0(wifiAction);
            }
            composer.q(false);
            p0.M_2.a(blockWifi, (X4.a_2) wifiAction, ComposableSingletons$RenritecFirewallScreenKt.wifiLabel, null, false, null, null, null, null, composer, 384);
            boolean blockCellular = appFirewallRule.blockCellular;
            composer.V(1282539315);
            boolean cellularChanged = composer.f(appFirewallRule) | composer.h(context) | composer.h(activityHost) | composer.h(appRiskReport);
            Object cellularAction = composer.M();
            if (cellularChanged || cellularAction == s0.l_2.a) {
                cellularAction = new ItemActionCallback(appFirewallRule, context, activityHost, appRiskReport, settings, detailsMap, pendingState, 1);
                composer.f0(cellularAction);
            }
            composer.q(false);
            p0.M_2.a(blockCellular, (X4.a_2) cellularAction, ComposableSingletons$RenritecFirewallScreenKt.cellularLabel, null, false, null, null, null, null, composer, 384);
            boolean blockScreenOff = appFirewallRule.blockScreenOff;
            composer.V(1282586423);
            boolean screenOffChanged = composer.f(appFirewallRule) | composer.h(context) | composer.h(activityHost) | composer.h(appRiskReport);
            Object screenOffAction = composer.M();
            if (screenOffChanged || screenOffAction == s0.l_2.a) {
                screenOffAction = new ItemActionCallback(appFirewallRule, context, activityHost, appRiskReport, settings, detailsMap, pendingState, 2);
                composer.f0(screenOffAction);
            }
            composer.q(false);
            p0.M_2.a(blockScreenOff, (X4.a_2) screenOffAction, ComposableSingletons$RenritecFirewallScreenKt.screenOffLabel, null, false, null, null, null, null, composer, 384);
            // Closes the switch row.
            composer.q(true);
            String str3 = appRiskReport.stalkerwareFamily;
            composer.V(516597927);
            // The family line is drawn only when stalkerwareFamily is non-null; its text comes
            // from a formatted resource in accent color and bold.
            if (str3 != null) {
                p0.P1_2.b(z3.n0.b(R.string.stalkerware_family_0041, new Object[]{str3}, composer), null, ThemeColors.accentColor(), z3.I6.b(12), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            }
            composer.q(false);
            composer.V(516605431);
            // Each item from L4.m_2.B applied to reasons and 3 becomes its own bullet line,
            // labelled through ResourceLabels.labelForKind with the context.
            Iterator it = L4.m_2.B(appRiskReport.reasons, 3).iterator();
            while (it.hasNext()) {
                p0.P1_2.b("• ".concat(ResourceLabels.labelForKind(context, (RiskFlag) it.next())), null, ThemeColors.mutedColor(), z3.I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.q(false);
            composer.V(516609915);
            // The notice needs both conditions: HIGH with expanded=false shows it, while HIGH with
            // expanded=true or any other severity hides it.
            if (appRiskReport.severity == Severity.HIGH && !expanded) {
                p0.P1_2.b(z3.n0.a(R.string.high_risk_permissions_0046, composer), null, ThemeColors.warningColor(), z3.I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.q(false);
            c0.Q_2 buttonRowPolicy = c0.P_2.a(c0.k_2.a, centerVertically, composer, 0);
            int buttonRowHash = composer.P;
            s0.f0_2 buttonRowLocals = composer.m();
            E0.o_2 buttonRowModifier = E0.a_2.c(baseModifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, buttonRowPolicy, composer);
            s0.d_2.O(setLocals, buttonRowLocals, composer);
            if (composer.O || !Y4.i.a(composer.M(), Integer.valueOf(buttonRowHash))) {
                Z.a_2.p(buttonRowHash, composer, buttonRowHash, setHash);
            }
            s0.d_2.O(setModifier, buttonRowModifier, composer);
            composer.V(1282651477);
            // This action is keyed only on activityHost and the report; context and the state
            // holders are not tracked.
            boolean firstButtonChanged = composer.h(activityHost) | composer.h(appRiskReport);
            Object firstButtonAction = composer.M();
            if (firstButtonChanged || firstButtonAction == s0.l_2.a) {
                firstButtonAction = new DualModeTask(activityHost, appRiskReport);
                composer.f0(firstButtonAction);
            }
            composer.q(false);
            p0.X0_2.h((X4.a_2) firstButtonAction, null, false, null, null, null, ComposableSingletons$RenritecFirewallScreenKt.actionButtonLabel, composer, 805306368, 510);
            composer.V(1282656692);
            // showHint is part of the key, so toggling it replaces the PackageSuspendAction, which
            // is built from the five-argument form with pendingState.
            boolean suspendChanged = composer.h(context) | composer.h(appRiskReport) | composer.g(showHint) | composer.h(activityHost);
            Object suspendAction = composer.M();
            if (suspendChanged || suspendAction == s0.l_2.a) {
                suspendAction = new PackageSuspendAction(showHint, activityHost, context, appRiskReport, pendingState);
                composer.f0(suspendAction);
            }
            composer.q(false);
            // The button content is a ButtonContentRenderer with mode 0 and showHint; the
            // selection button below uses mode 1.
            p0.X0_2.h((X4.a_2) suspendAction, null, false, null, null, null, A0.h_2.b(-837429684, new ButtonContentRenderer(0, showHint), composer), composer, 805306368, 510);
            // Closes the button row.
            composer.q(true);
            composer.V(516648561);
            // Example: expanded=true with severity LOW skips the selection button, and
            // expanded=false skips it for every severity.
            if (expanded && appRiskReport.severity != Severity.LOW) {
                // contains is computed on each pass and is part of the key, so selecting or
                // deselecting the package rebuilds the action and its label.
                boolean contains = ((Set) selectedIds.getValue()).contains(appRiskReport.packageName);
                composer.V(516657986);
                // selectedIds is tracked with composer.f, so a different holder also forces a new
                // action.
                boolean selectionChanged = composer.h(activityHost) | composer.h(context) | composer.h(appRiskReport) | composer.g(contains) | composer.f(selectedIds);
                Object selectionAction = composer.M();
                if (selectionChanged || selectionAction == s0.l_2.a) {
                    selectionAction = new PackageSuspendAction(activityHost, context, appRiskReport, contains, selectedIds);
                    composer.f0(selectionAction);
                }
                composer.q(false);
                // This is the only button given fillMaxWidth; its content is
                // ButtonContentRenderer(1, contains).
                p0.X0_2.f((X4.a_2) selectionAction, fillMaxWidth, false, null, null, null, null, A0.h_2.b(53900160, new ButtonContentRenderer(1, contains), composer), composer, 805306416, 508);
            }
            composer.q(false);
            // Closes the outer padded column that was opened at the start of drawing.
            composer.q(true);
        }
        return K4.n_2.a;
    }
}
