/*
 * Page 1 of the pager: the installed-app check. A list with a header (title, what the check finds,
 * the button that scans the installed apps, and, once there are results, the button that rescans
 * the listed apps), then one card per AppRiskReport (ItemCardContent: risk, per-app firewall
 * switches, bypass and suspension), or a line saying nothing was found yet. While a scan runs the
 * scan button is disabled and a progress bar shows. The per-app switches work on the firewall's
 * blocked set, rule map and bypass set, held here as states so a change redraws the cards. When the
 * remote (enterprise) settings are enabled, the cards offer package selection for suspension.
 */
package app.firewall;

import android.content.Context;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.scan.AppRiskReport;
import app.scan.FirewallRules;
import app.scan.Severity;
import app.ui.screens.ActivityHolder;
import app.ui.screens.ItemCardContent;
import app.ui.theme.AppColors;

import com.drasadex.renritec.R;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * show computes change bits, skips or builds one ListContent, and hands it to y5.l_2.a.
 * ListContent then emits Item objects, and each Item picks what to draw by its kind. Restart
 * re-enters show with the captured arguments whenever its scope is run again.
 */
public abstract class ProtectionTab {
    /**
     * Change-bit slots: apps 1-3, loading 4-6, enterpriseEnabled 7-9, host 10-12, onScan 13-15,
     * onRescan 16-18.
     */
    public static final void show(List apps, boolean loading, boolean enterpriseEnabled, ActivityHolder host, X4.a_2 onScan, X4.a_2 onRescan, s0.o_2 composer, int changed) {
        composer.X(1874309412);
        // Each argument adds the higher value of its slot when h, g or f reports it changed, and
        // the lower value when it did not. For example, apps adds 4 or 2 and onRescan adds 131072
        // or 65536.
        int dirty = changed | (composer.h(apps) ? 4 : 2) | (composer.g(loading) ? 32 : 16) | (composer.g(enterpriseEnabled) ? 256 : 128) | (composer.f(host) ? 2048 : 1024) | (composer.h(onScan) ? 16384 : 8192) | (composer.h(onRescan) ? 131072 : 65536);
        // 74899 is the low bit of every slot plus bit 0. The result equals 74898 only when all six
        // arguments are unchanged and bit 0 is clear; only then does D() decide whether to skip.
        // If apps changed, its slot holds 4 instead of 2, so the masked value drops to 74896 and
        // the body runs.
        if ((dirty & 74899) == 74898 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(d1.P_2.b);
            s0.P_2 empty = s0.l_2.a;
            s0.P_2 policy = s0.P_2.l;
            // These four M() reads must happen in the same order on every pass, so that each slot
            // keeps returning the same state object.
            composer.V(-1911064032);
            Object blocked = composer.M();
            // M() returns the empty marker only when this slot has never been filled. The state is
            // therefore built from FirewallRules.blockedPackages once, and later passes reuse it.
            if (blocked == empty) {
                blocked = s0.d_2.H(FirewallRules.blockedPackages, policy);
                composer.f0(blocked);
            }
            Object rules = composer.M();
            if (rules == empty) {
                rules = s0.d_2.H(FirewallRules.ruleMap, policy);
                composer.f0(rules);
            }
            Object bypass = composer.M();
            if (bypass == empty) {
                bypass = s0.d_2.H(FirewallRules.bypassPackages, policy);
                composer.f0(bypass);
            }
            // The selection used for suspension starts as an empty set. It lives here rather than
            // in a card, so every card shares one selection.
            Object selected = composer.M();
            if (selected == empty) {
                selected = s0.d_2.H(Collections.emptySet(), policy);
                composer.f0(selected);
            }
            // This closes the group opened by V(-1911064032) around the remembered states.
            composer.q(false);
            composer.V(-1911051187);
            // A slot counts as changed when it holds its higher value, for example (dirty & 14) ==
            // 4 for apps. The context is checked separately with h. The four states are not
            // checked because they are the same remembered objects on every pass.
            boolean rebuild = (dirty & 14) == 4 | (dirty & 112) == 32 | (dirty & 896) == 256 | (dirty & 7168) == 2048 | (dirty & 57344) == 16384 | (dirty & 458752) == 131072 | composer.h(context);
            Object content = composer.M();
            // The content is rebuilt on the first composition or after any change. Otherwise the
            // stored ListContent is reused unchanged.
            if (rebuild || content == empty) {
                content = new ListContent(apps, loading, enterpriseEnabled, host, onScan, onRescan, context, (s0.V_2) blocked, (s0.V_2) rules, (s0.V_2) bypass, (s0.V_2) selected);
                composer.f0(content);
            }
            composer.q(false);
            y5.l_2.a(24582, 238, null, androidx.compose.foundation.layout.c_2.b, content, null, new c0.h_2(12), null, null, composer, false);
        }
        // This runs whether or not the body was skipped. The original changed value is stored, not
        // dirty. When u() returns null, no restart is recorded.
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new Restart(apps, loading, enterpriseEnabled, host, onScan, onRescan, changed);
        }
    }

    /** The colour of an app's risk line, by severity. */
    static long severityColor(Severity severity) {
        // Only HIGH and MEDIUM get their own colours. Any other severity, including null, falls
        // through to textSecondary, and comparing with == cannot throw on null.
        if (severity == Severity.HIGH) {
            return AppColors.danger();
        }
        if (severity == Severity.MEDIUM) {
            return AppColors.warning();
        }
        return AppColors.textSecondary();
    }

    /** The list's items: the header, one card per report, or the empty line. */
    static final class ListContent implements X4.c_2 {
        final List apps;
        final boolean loading;
        final boolean enterpriseEnabled;
        final ActivityHolder host;
        final X4.a_2 onScan;
        final X4.a_2 onRescan;
        final Context context;
        /**
         * These are state holders created in show. Each card reads them and also receives them, so
         * a switch in one card updates what every other card shows.
         */
        final s0.V_2 blocked;
        final s0.V_2 rules;
        final s0.V_2 bypass;
        final s0.V_2 selected;

        ListContent(List apps, boolean loading, boolean enterpriseEnabled, ActivityHolder host, X4.a_2 onScan, X4.a_2 onRescan, Context context, s0.V_2 blocked, s0.V_2 rules, s0.V_2 bypass, s0.V_2 selected) {
            this.apps = apps;
            this.loading = loading;
            this.enterpriseEnabled = enterpriseEnabled;
            this.host = host;
            this.onScan = onScan;
            this.onRescan = onRescan;
            this.context = context;
            this.blocked = blocked;
            this.rules = rules;
            this.bypass = bypass;
            this.selected = selected;
        }

        @Override
        public final Object j(Object scopeArg) {
            d0.f_2 scope = (d0.f_2) scopeArg;
            // The header is always the first item, even while the list is empty.
            d0.f_2.a(scope, new A0.c_2(-408124455, new Item(this, null, 0), true));
            // An empty list shows the empty line only when no scan is running. While loading, the
            // header alone is shown, because its progress bar covers that case.
            if (this.apps.isEmpty()) {
                if (!this.loading) {
                    d0.f_2.a(scope, new A0.c_2(-408121384, new Item(this, null, 2), true));
                }
                return K4.n_2.a;
            }
            // Each element is cast to AppRiskReport, so the list must hold only reports, or a
            // ClassCastException is thrown.
            for (Object report : this.apps) {
                d0.f_2.a(scope, new A0.c_2(-408118313, new Item(this, (AppRiskReport) report, 1), true));
            }
            return K4.n_2.a;
        }
    }

    /**
     * One item, by kind: 0 the header, 1 an app's card, 2 the empty line, 3 and 4 the labels of the
     * scan and rescan buttons, 5 an app card's body.
     */
    static final class Item implements X4.f_2 {
        final ListContent list;
        final AppRiskReport report;
        /**
         * The kind selects the branch in h. Kinds 0, 2, 3 and 4 are built with a null report.
         */
        final int kind;

        Item(ListContent list, AppRiskReport report, int kind) {
            this.list = list;
            this.report = report;
            this.kind = kind;
        }

        @Override
        public final Object h(Object scope, Object composerArg, Object changedArg) {
            s0.o_2 composer = (s0.o_2) composerArg;
            // This is the same skip rule as in show, applied to the item's own changed bits with
            // mask 17.
            if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
                composer.Q();
                return K4.n_2.a;
            }
            ListContent list = this.list;
            switch (this.kind) {
                case 0: {
                    String title = StringResources_androidKt.stringResource(R.string.protection_title, composer.real, 0);
                    p0.P1_2.b(title, androidx.compose.foundation.layout.a_2.j(E0.l_2.a, 0, 4, 0, 4, 5), AppColors.textPrimary(), TextUnitKt.getSp(20), q1.k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131024);
                    String subtitle = StringResources_androidKt.stringResource(R.string.protection_subtitle, composer.real, 0);
                    p0.P1_2.b(subtitle, null, AppColors.textSecondary(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                    E0.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0, 12, 0, 4, 5);
                    // The scan button is disabled while loading. Its label is a kind-3 Item, which
                    // reads the same loading flag to choose between the scanning and scan texts.
                    p0.X0_2.b(list.onScan, buttonModifier, !list.loading, null, null, null, null, null, A0.h_2.b(1467291090, new Item(list, null, 3), composer), composer, 0, 504);
                    composer.V(1467294161);
                    // The progress bar takes the rescan button's place. The rescan button appears
                    // only when no scan is running and at least one report is listed.
                    if (list.loading) {
                        p0.T0_2.c(androidx.compose.foundation.layout.c_2.a, AppColors.accent(), AppColors.track(), 0, 0f, composer, 0);
                    } else if (!list.apps.isEmpty()) {
                        p0.X0_2.h(list.onRescan, androidx.compose.foundation.layout.c_2.a, true, null, null, null, A0.h_2.b(1467297232, new Item(list, null, 4), composer), composer, 0, 504);
                    }
                    composer.q(false);
                    break;
                }
                case 1: {
                    E0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0, 6, 0, 6, 5);
                    // The card's body is a kind-5 Item for the same report, so the default branch
                    // below draws it.
                    p0.X0_2.c(cardModifier, null, p0.X0_2.i(AppColors.cardBackground(), composer), null, null, A0.h_2.b(-1034563012, new Item(list, this.report, 5), composer), composer, 0, 26);
                    break;
                }
                case 2: {
                    String none = StringResources_androidKt.stringResource(R.string.protection_empty, composer.real, 0);
                    p0.P1_2.b(none, androidx.compose.foundation.layout.a_2.j(E0.l_2.a, 0, 16, 0, 0, 13), AppColors.mutedText(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131056);
                    break;
                }
                case 3:
                case 4: {
                    // Kind 4 always shows the rescan text. Kind 3 shows the scanning text while
                    // loading and the scan text otherwise.
                    int label = this.kind == 4 ? R.string.protection_rescan : list.loading ? R.string.protection_scanning : R.string.protection_scan;
                    p0.P1_2.b(StringResources_androidKt.stringResource(label, composer.real, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                }
                default: {
                    // This branch handles kind 5, and any kind not listed above.
                    AppRiskReport report = this.report;
                    String packageName = report.packageName;
                    // Reading getValue here ties this card's recomposition to the blocked and
                    // bypass states. A change in either set therefore redraws the card with fresh
                    // flags.
                    boolean blockedNow = ((Set) list.blocked.getValue()).contains(packageName);
                    boolean bypassNow = ((Set) list.bypass.getValue()).contains(packageName);
                    // The body gets the current flags for display and the state holders so that
                    // its switches can change them. The colour comes from severityColor.
                    ItemCardContent body = new ItemCardContent(report, list.enterpriseEnabled, list.host, list.context, list.selected, severityColor(report.severity), blockedNow, list.blocked, list.rules, list.bypass, bypassNow);
                    // The body is run directly in this item's scope, with the same composer and
                    // changed bits.
                    body.h(scope, composer, changedArg);
                    break;
                }
            }
            return K4.n_2.a;
        }
    }

    /** Calls show again with the last arguments when Compose recomposes its scope. */
    static final class Restart implements X4.e_2 {
        final List apps;
        final boolean loading;
        final boolean enterpriseEnabled;
        final ActivityHolder host;
        final X4.a_2 onScan;
        final X4.a_2 onRescan;
        /**
         * These are the caller's changed bits, not the dirty value computed in show.
         */
        final int changed;

        Restart(List apps, boolean loading, boolean enterpriseEnabled, ActivityHolder host, X4.a_2 onScan, X4.a_2 onRescan, int changed) {
            this.apps = apps;
            this.loading = loading;
            this.enterpriseEnabled = enterpriseEnabled;
            this.host = host;
            this.onScan = onScan;
            this.onRescan = onRescan;
            this.changed = changed;
        }

        @Override
        public final Object i(Object composer, Object changedArg) {
            ((Number) changedArg).intValue();
            // show is called again with the arguments captured on the last run. The stored changed
            // bits are passed with bit 0 set, through s0.d_2.R.
            show(this.apps, this.loading, this.enterpriseEnabled, this.host, this.onScan, this.onRescan, (s0.o_2) composer, s0.d_2.R(this.changed | 1));
            return K4.n_2.a;
        }
    }
}
