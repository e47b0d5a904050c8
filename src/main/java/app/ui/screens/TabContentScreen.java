/*
 * Renders the body of a paged screen. Given the content padding, it lays out one padded box and
 * fills it with the composable for the pager's current page: page 0 shows a status panel, 1 a
 * protection tab, 2 a link scanner, 3 an alert list and 4 a security screen, and any other page
 * leaves the box empty. The constructor only stores the host, connection, context and many shared
 * state holders, and h reads their current values on each composition. Every callback handed to a
 * page is kept in a composer slot and rebuilt only when the objects it captures as keys change, so
 * child pages get stable instances across recompositions.
 */
package app.ui.screens;

import android.content.Context;

import apk.scan.LinkAnalysis;
import app.renritec.task.MiscUtils;
import app.firewall.AlertListScreen;
import app.firewall.ProtectionTab;
import app.firewall.ScannerScreen;
import app.firewall.SecurityScreenKt;
import app.firewall.StatusComposables;
import app.scan.FileScanLambda;
import app.scan.FileScanOutcome;
import app.scan.FirewallStats;
import app.scan.PostureReport;
import app.settings.SettingsState;

import java.util.List;

/**
 * Implements a three-argument function type: h receives the padding, the composer and an integer
 * of changed flags, and always returns the shared unit value.
 */
public final class TabContentScreen implements X4.f_2 {
    public final
    int tabIndex;

    public final
    ActivityHolder hostCallback;

    public final
    m5.e_2 viewModel;

    public final
    Context context;

    public final
    FileScanOutcome uiState;

    public final
    s0.Z_2 pagerState;

    /**
     * Holds FirewallStats. The status page reads the whole value, while the alert page reads only
     * its entries list.
     */
    public final
    s0.V_2 scanState;

    public final
    s0.V_2 statsState;

    public final
    s0.V_2 itemsState;

    public final
    s0.V_2 delayState;

    /**
     * Holds the SettingsState. Page 0 passes the whole object, while page 1 passes only its
     * enabled field.
     */
    public final
    s0.V_2 settingsState;

    public final
    s0.V_2 enabledState;

    /**
     * Passed unchanged into the page-0 and page-1 action objects that need to launch work.
     */
    public final
    p0.u1_2 scope;

    /**
     * listState and flagState are both captured by the page-1 scan handler and by its mode-switch
     * action.
     */
    public final
    s0.V_2 listState;

    public final
    s0.V_2 flagState;

    public final
    s0.V_2 textState;

    public final
    s0.V_2 infoState;

    /**
     * Shared by the scanner content and three page-2 callbacks, so all of them work against the
     * same holder.
     */
    public final
    s0.V_2 toggleState;

    public final
    s0.V_2 alertsState;

    public final
    s0.V_2 extraState;

    public TabContentScreen(int tabIndex, ActivityHolder hostCallback, m5.e_2 viewModel, Context context, FileScanOutcome uiState, s0.Z_2 pagerState, s0.V_2 scanState, s0.V_2 statsState, s0.V_2 itemsState, s0.V_2 delayState, s0.V_2 settingsState, s0.V_2 enabledState, p0.u1_2 scope, s0.V_2 listState, s0.V_2 flagState, s0.V_2 textState, s0.V_2 infoState, s0.V_2 toggleState, s0.V_2 alertsState, s0.V_2 extraState) {
        this.tabIndex = tabIndex;
        this.hostCallback = hostCallback;
        this.viewModel = viewModel;
        this.context = context;
        this.uiState = uiState;
        this.pagerState = pagerState;
        this.scanState = scanState;
        this.statsState = statsState;
        this.itemsState = itemsState;
        this.delayState = delayState;
        this.settingsState = settingsState;
        this.enabledState = enabledState;
        this.scope = scope;
        this.listState = listState;
        this.flagState = flagState;
        this.textState = textState;
        this.infoState = infoState;
        this.toggleState = toggleState;
        this.alertsState = alertsState;
        this.extraState = extraState;
    }

    @Override
    public final Object h(Object paddingValues, Object composerArg, Object changed) {
        c0.L_2 padding = (c0.L_2) paddingValues;
        s0.o_2 composer = (s0.o_2) composerArg;
        int intValue = ((Number) changed).intValue();
        Y4.i.e(padding, "padding");
        // If bit 6 says nothing about padding, the composer is asked whether padding differs from
        // its stored value, and 4 (changed) or 2 (unchanged) is added. Masking with 0x13 gives 18
        // only when padding is unchanged and bit 16 is set. For example, flags 16 with unchanged
        // padding become 18, and if D() also holds the whole body is skipped through Q().
        if ((((intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // Applies the incoming padding to the modifier, then adds a further 16 through the
            // second call. The result becomes the box's modifier.
            E0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, padding), 16, 0.0F, 2);
            a1.F_2 measurePolicy = c0.p_2.e(E0.b_2.g, false);
            // The key hash and local map are captured before the node opens because they are
            // written into it right after.
            int compositeKeyHash = composer.P;
            s0.f0_2 localMap = composer.m();
            E0.o_2 materializedModifier = E0.a_2.c(paddedModifier, composer);
            c1.j.c.getClass();
            c1.n_2 constructor = c1.i.b;
            // Opens the layout node. The composer builds a new node from the constructor only
            // while inserting (O) and otherwise reuses the existing one. The node stays open until
            // q(true) after the page branch.
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            s0.d_2.O(c1.i.e, measurePolicy, composer);
            s0.d_2.O(c1.i.d, localMap, composer);
            c1.h_2 setCompositeKeyHash = c1.i.f;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant updates on recomposition.
            if (composer.O || !Y4.i.a(composer.M(), compositeKeyHash)) {
                Z.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            s0.d_2.O(c1.i.c, materializedModifier, composer);
            // The page is read here to choose the branch. Page 0 reads it again to use as a cache
            // key.
            s0.Z_2 pager = this.pagerState;
            int page = pager.g();
            // The marker that composer.M() returns for an empty slot. Every cache below compares
            // against it to decide whether to build and store a new object with f0.
            s0.P_2 empty = s0.l_2.a;
            ActivityHolder host = this.hostCallback;
            m5.e_2 connection = this.viewModel;
            s0.L0_2 scan = this.scanState;
            int tab = this.tabIndex;
            Context ctx = this.context;
            s0.L0_2 settings = this.settingsState;
            p0.u1_2 scopeHolder = this.scope;
            if (page == 0) {
                // Each page opens its own group with a distinct key and closes it with q(false),
                // which keeps each page's remembered values in a separate group.
                composer.V(-1217524760);
                FirewallStats stats0 = (FirewallStats) scan.getValue();
                PostureReport posture = (PostureReport) this.statsState.getValue();
                s0.V_2 itemsHolder = this.itemsState;
                List items = (List) itemsHolder.getValue();
                s0.V_2 delayHolder = this.delayState;
                long delay = ((Number) delayHolder.getValue()).longValue();
                SettingsState settingsValue = (SettingsState) settings.getValue();
                s0.V_2 enabledHolder = this.enabledState;
                boolean enabled = (Boolean) enabledHolder.getValue();
                int currentPage = pager.g();
                composer.V(-1840382484);
                // The scam flag is looked up again only when tab or the current page differs from
                // the last pass, or when the slot is empty. For example, tab 2 and page 0 on two
                // passes in a row reuse the remembered Boolean with no preferences lookup.
                boolean keysChanged = composer.d(tab) | composer.d(currentPage);
                Object cachedFlag = composer.M();
                if (keysChanged || cachedFlag == empty) {
                    // Reads scam_ai_enabled from the renritec_prefs store opened in mode 0. The
                    // value defaults to true when the key was never written.
                    cachedFlag = MiscUtils.prefs(ctx, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)")
                            .getBoolean("scam_ai_enabled", true);
                    composer.f0(cachedFlag);
                }
                boolean scamAiEnabled = (Boolean) cachedFlag;
                composer.q(false);
                composer.V(-1840372715);
                // The refresh action also captures the scope and the enabled, items and delay
                // holders, but only the connection and context are keys. A new scope or holder
                // alone keeps the old instance.
                boolean refreshChanged = composer.h(connection) | composer.h(ctx);
                Object cachedRefresh = composer.M();
                if (refreshChanged || cachedRefresh == empty) {
                    ConsentFlow updater = new ConsentFlow(connection, enabledHolder, ctx, scopeHolder, itemsHolder, delayHolder);
                    composer.f0(updater);
                    cachedRefresh = updater;
                }
                X4.a_2 onRefresh = (X4.a_2) cachedRefresh;
                composer.q(false);
                composer.V(-1840344944);
                boolean settingsChanged = composer.h(connection) | composer.h(ctx);
                Object cachedSettings = composer.M();
                if (settingsChanged || cachedSettings == empty) {
                    ActionHandler2 handler = new ActionHandler2(connection, scopeHolder, ctx, settings, 0);
                    composer.f0(handler);
                    cachedSettings = handler;
                }
                X4.a_2 onSettings = (X4.a_2) cachedSettings;
                // The three page actions take no keys. Each is built once, holding the pager and its
                // target (3, 4, and 3 again for the alerts row, which opens the alerts page), and is
                // reused for as long as its slot lives.
                Object cachedPage3 = MiscUtils.rememberWithKey(composer, false, -1840378086);
                if (cachedPage3 == empty) {
                    cachedPage3 = new PageSelectAction(pager, 3);
                    composer.f0(cachedPage3);
                }
                X4.a_2 pageAction3 = (X4.a_2) cachedPage3;
                Object cachedPage4 = MiscUtils.rememberWithKey(composer, false, -1840376614);
                if (cachedPage4 == empty) {
                    cachedPage4 = new PageSelectAction(pager, 4);
                    composer.f0(cachedPage4);
                }
                X4.a_2 pageAction4 = (X4.a_2) cachedPage4;
                Object cachedPage5 = MiscUtils.rememberWithKey(composer, false, -1840375142);
                if (cachedPage5 == empty) {
                    cachedPage5 = new PageSelectAction(pager, 3);
                    composer.f0(cachedPage5);
                }
                X4.a_2 pageAction5 = (X4.a_2) cachedPage5;
                composer.q(false);
                // Every value here was read during this composition, so the panel receives the
                // holders' current contents together with the cached callbacks.
                StatusComposables.showStatusPanel(stats0, posture, items, delay, settingsValue, enabled, scamAiEnabled, host, onRefresh, onSettings, pageAction3, pageAction4, pageAction5, composer, 0);
                composer.q(false);
            }
            else if (page != 1) {
                if (page != 2) {
                    if (page != 3) {
                        if (page != 4) {
                            // Any page other than 0 to 4 opens and closes an empty group, so the
                            // box stays balanced and shows nothing.
                            composer.V(-1213442029);
                            composer.q(false);
                        }
                        else {
                            composer.V(-1840260824);
                            SecurityScreenKt.SecurityScreen(host, tab, composer, 0);
                            composer.q(false);
                        }
                    }
                    else {
                        composer.V(-1840269738);
                        List entries = ((FirewallStats) scan.getValue()).recentBlocked;
                        List alerts = (List) this.alertsState.getValue();
                        List extras = (List) this.extraState.getValue();
                        // The alert and extra lists come straight from their holders, and uiState
                        // comes from the constructor without being read as state.
                        AlertListScreen.showAlertList(this.uiState, entries, alerts, extras, host, composer, 0);
                        composer.q(false);
                    }
                }
                else {
                    composer.V(-1840291692);
                    s0.V_2 textHolder = this.textState;
                    String text = (String) textHolder.getValue();
                    // The text setter has no key. It is built once around textHolder and serves as
                    // the scanner's text-change callback.
                    composer.V(-1840289472);
                    Object cachedTextSetter = composer.M();
                    if (cachedTextSetter == empty) {
                        cachedTextSetter = new StateUpdater(1, textHolder);
                        composer.f0(cachedTextSetter);
                    }
                    X4.c_2 onTextChange = (X4.c_2) cachedTextSetter;
                    composer.q(false);
                    s0.L0_2 infoHolder = this.infoState;
                    LinkAnalysis info = (LinkAnalysis) infoHolder.getValue();
                    s0.V_2 toggleHolder = this.toggleState;
                    boolean toggled = (Boolean) toggleHolder.getValue();
                    composer.V(-1840283682);
                    boolean hostChanged = composer.h(host);
                    Object cachedHostAction = composer.M();
                    if (hostChanged || cachedHostAction == empty) {
                        // Rebuilt only when the host changes. It also captures toggleHolder.
                        cachedHostAction = new PermissionAction(host, toggleHolder, 0);
                        composer.f0(cachedHostAction);
                    }
                    X4.a_2 onHostAction = (X4.a_2) cachedHostAction;
                    // Needs no key because it captures nothing but toggleHolder.
                    Object cachedToggle = MiscUtils.rememberWithKey(composer, false, -1840280987);
                    if (cachedToggle == empty) {
                        cachedToggle = new StateUpdateAction(2, toggleHolder);
                        composer.f0(cachedToggle);
                    }
                    X4.a_2 onToggle = (X4.a_2) cachedToggle;
                    composer.q(false);
                    composer.V(-1840278969);
                    boolean connectionChanged = composer.h(connection);
                    Object cachedScan = composer.M();
                    if (connectionChanged || cachedScan == empty) {
                        // Keyed on the connection alone. It captures the toggle, text and info
                        // holders that the scanner content also displays.
                        FileScanLambda scanLambda = new FileScanLambda(connection, toggleHolder, textHolder, infoHolder, 2);
                        composer.f0(scanLambda);
                        cachedScan = scanLambda;
                    }
                    X4.c_2 onScan = (X4.c_2) cachedScan;
                    composer.q(false);
                    ScannerScreen.LinkScannerContent(text, onTextChange, info, toggled, host, onHostAction, onToggle, onScan, composer, 1572912);
                    composer.q(false);
                }
            }
            else {
                composer.V(-1840328599);
                s0.V_2 listHolder = this.listState;
                List list = (List) listHolder.getValue();
                s0.V_2 flagHolder = this.flagState;
                boolean flag = (Boolean) flagHolder.getValue();
                // Only the enabled field of the settings value reaches the protection tab.
                boolean settingEnabled = ((SettingsState) settings.getValue()).enabled;
                composer.V(-1840322182);
                // The scan handler and the mode-switch action are both rebuilt when the connection
                // or context changes. The mode switch additionally captures the scope, but a new
                // scope alone does not rebuild it.
                boolean scanChanged = composer.h(connection) | composer.h(ctx);
                Object cachedScan = composer.M();
                if (scanChanged || cachedScan == empty) {
                    cachedScan = new DialogConfirmAction(connection, flagHolder, ctx, listHolder);
                    composer.f0(cachedScan);
                }
                X4.a_2 onScan = (X4.a_2) cachedScan;
                composer.q(false);
                composer.V(-1840311226);
                boolean modeChanged = composer.h(connection) | composer.h(ctx);
                Object cachedMode = composer.M();
                if (modeChanged || cachedMode == empty) {
                    ModeSwitchAction modeAction = new ModeSwitchAction(connection, flagHolder, scopeHolder, ctx, listHolder);
                    composer.f0(modeAction);
                    cachedMode = modeAction;
                }
                X4.a_2 onModeSwitch = (X4.a_2) cachedMode;
                composer.q(false);
                ProtectionTab.show(list, flag, settingEnabled, host, onScan, onModeSwitch, composer, 0);
                composer.q(false);
            }
            // Closes the layout node opened before the page branch. Each branch must have closed
            // its own groups before this point.
            composer.q(true);
        }
        // The same unit value is returned whether the body ran or was skipped.
        return K4.n_2.a;
    }
}
