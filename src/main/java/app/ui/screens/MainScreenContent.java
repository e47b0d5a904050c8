/*
 * Fills the main screen's lazy column. j takes the LazyColumn receiver and hands d0.f_2.a ten
 * entries in a fixed order. Three are shared static entries from MainScreenItems; the other seven
 * are built on each call from the values held here. The class only routes values: every context,
 * scope, host, state holder and flag given to the constructor goes unchanged to one or more item
 * classes. State holders are grouped by the item that reads them: license, controls, host or
 * settings.
 */
package app.ui.screens;

import android.content.Context;

import app.filter.LicenseInfo;

public final class MainScreenContent implements X4.c_2 {

    /**
     * Given to LicenseItem, ControlsItem, SettingsItem and ActionsItem; the host entries do not
     * receive it.
     */
    public final Context context;

    /**
     * Read only by LicenseItem.
     */
    public final LicenseInfo licenseInfo;

    /**
     * Passed only to LicenseItem; j never branches on it.
     */
    public final int screenMode;

    /**
     * The same scope instance goes to LicenseItem, ControlsItem, SettingsItem and ActionsItem.
     */
    public final m5.e_2 scope;

    /**
     * Given to every entry built in j; only the three static MainScreenItems entries do without
     * it.
     */
    public final ActivityHost host;

    /**
     * The two license states go to LicenseItem in this order, after licenseInfo, context,
     * screenMode, scope and host.
     */
    public final s0.V_2 licenseFirstState;

    public final s0.V_2 licenseSecondState;

    /**
     * The seven controls states go to ControlsItem in declaration order, after context, host and
     * scope.
     */
    public final s0.V_2 controlsFirstState;

    public final s0.V_2 controlsSecondState;

    public final s0.V_2 controlsThirdState;

    public final s0.V_2 controlsFourthState;

    public final s0.V_2 controlsFifthState;

    public final s0.V_2 controlsSixthState;

    public final s0.V_2 controlsSeventhState;

    /**
     * Read by the HostItem built with 6; the HostItem built with 7 gets hostLabel instead.
     */
    public final s0.V_2 hostState;

    public final String hostLabel;

    /**
     * Only SettingsItem receives the launcher, together with context, host and scope.
     */
    public final c.e_2 launcher;

    /**
     * The thirty-one settings states and three flags all go to SettingsItem. The flags sit at
     * fixed positions: one after the twenty-seventh state, two after the thirtieth, matching
     * SettingsItem's parameter order.
     */
    public final s0.V_2 settingsFirstState;

    public final s0.V_2 settingsSecondState;

    public final s0.V_2 settingsThirdState;

    public final s0.V_2 settingsFourthState;

    public final s0.V_2 settingsFifthState;

    public final s0.V_2 settingsSixthState;

    public final s0.V_2 settingsSeventhState;

    public final s0.V_2 settingsEighthState;

    public final s0.V_2 settingsNinthState;

    public final s0.V_2 settingsTenthState;

    public final s0.V_2 settingsEleventhState;

    public final s0.V_2 settingsTwelfthState;

    public final s0.V_2 settingsThirteenthState;

    public final s0.V_2 settingsFourteenthState;

    public final s0.V_2 settingsFifteenthState;

    public final s0.V_2 settingsSixteenthState;

    public final s0.V_2 settingsSeventeenthState;

    public final s0.V_2 settingsEighteenthState;

    public final s0.V_2 settingsNineteenthState;

    public final s0.V_2 settingsTwentiethState;

    public final s0.V_2 settingsTwentyFirstState;

    public final s0.V_2 settingsTwentySecondState;

    public final s0.V_2 settingsTwentyThirdState;

    public final s0.V_2 settingsTwentyFourthState;

    public final s0.V_2 settingsTwentyFifthState;

    public final s0.V_2 settingsTwentySixthState;

    public final s0.V_2 settingsTwentySeventhState;

    public final boolean settingsFirstFlag;

    public final s0.V_2 settingsTwentyEighthState;

    public final s0.V_2 settingsTwentyNinthState;

    public final s0.V_2 settingsThirtiethState;

    public final boolean settingsSecondFlag;

    public final boolean settingsThirdFlag;

    public final s0.V_2 settingsThirtyFirstState;

    /**
     * Almost every parameter has the type s0.V_2, so the compiler cannot catch two swapped
     * arguments. The order here must match both the callers and the item constructors that j
     * calls.
     */
    public MainScreenContent(Context context, LicenseInfo licenseInfo, int screenMode, m5.e_2 scope, ActivityHost host,
            s0.V_2 licenseFirstState, s0.V_2 licenseSecondState, s0.V_2 controlsFirstState,
            s0.V_2 controlsSecondState, s0.V_2 controlsThirdState, s0.V_2 controlsFourthState,
            s0.V_2 controlsFifthState, s0.V_2 controlsSixthState, s0.V_2 controlsSeventhState, s0.V_2 hostState,
            String hostLabel, c.e_2 launcher, s0.V_2 settingsFirstState, s0.V_2 settingsSecondState,
            s0.V_2 settingsThirdState, s0.V_2 settingsFourthState, s0.V_2 settingsFifthState,
            s0.V_2 settingsSixthState, s0.V_2 settingsSeventhState, s0.V_2 settingsEighthState,
            s0.V_2 settingsNinthState, s0.V_2 settingsTenthState, s0.V_2 settingsEleventhState,
            s0.V_2 settingsTwelfthState, s0.V_2 settingsThirteenthState, s0.V_2 settingsFourteenthState,
            s0.V_2 settingsFifteenthState, s0.V_2 settingsSixteenthState, s0.V_2 settingsSeventeenthState,
            s0.V_2 settingsEighteenthState, s0.V_2 settingsNineteenthState, s0.V_2 settingsTwentiethState,
            s0.V_2 settingsTwentyFirstState, s0.V_2 settingsTwentySecondState, s0.V_2 settingsTwentyThirdState,
            s0.V_2 settingsTwentyFourthState, s0.V_2 settingsTwentyFifthState, s0.V_2 settingsTwentySixthState,
            s0.V_2 settingsTwentySeventhState, boolean settingsFirstFlag, s0.V_2 settingsTwentyEighthState,
            s0.V_2 settingsTwentyNinthState, s0.V_2 settingsThirtiethState, boolean settingsSecondFlag,
            boolean settingsThirdFlag, s0.V_2 settingsThirtyFirstState) {
        this.context = context;
        this.licenseInfo = licenseInfo;
        this.screenMode = screenMode;
        this.scope = scope;
        this.host = host;
        this.licenseFirstState = licenseFirstState;
        this.licenseSecondState = licenseSecondState;
        this.controlsFirstState = controlsFirstState;
        this.controlsSecondState = controlsSecondState;
        this.controlsThirdState = controlsThirdState;
        this.controlsFourthState = controlsFourthState;
        this.controlsFifthState = controlsFifthState;
        this.controlsSixthState = controlsSixthState;
        this.controlsSeventhState = controlsSeventhState;
        this.hostState = hostState;
        this.hostLabel = hostLabel;
        this.launcher = launcher;
        this.settingsFirstState = settingsFirstState;
        this.settingsSecondState = settingsSecondState;
        this.settingsThirdState = settingsThirdState;
        this.settingsFourthState = settingsFourthState;
        this.settingsFifthState = settingsFifthState;
        this.settingsSixthState = settingsSixthState;
        this.settingsSeventhState = settingsSeventhState;
        this.settingsEighthState = settingsEighthState;
        this.settingsNinthState = settingsNinthState;
        this.settingsTenthState = settingsTenthState;
        this.settingsEleventhState = settingsEleventhState;
        this.settingsTwelfthState = settingsTwelfthState;
        this.settingsThirteenthState = settingsThirteenthState;
        this.settingsFourteenthState = settingsFourteenthState;
        this.settingsFifteenthState = settingsFifteenthState;
        this.settingsSixteenthState = settingsSixteenthState;
        this.settingsSeventeenthState = settingsSeventeenthState;
        this.settingsEighteenthState = settingsEighteenthState;
        this.settingsNineteenthState = settingsNineteenthState;
        this.settingsTwentiethState = settingsTwentiethState;
        this.settingsTwentyFirstState = settingsTwentyFirstState;
        this.settingsTwentySecondState = settingsTwentySecondState;
        this.settingsTwentyThirdState = settingsTwentyThirdState;
        this.settingsTwentyFourthState = settingsTwentyFourthState;
        this.settingsTwentyFifthState = settingsTwentyFifthState;
        this.settingsTwentySixthState = settingsTwentySixthState;
        this.settingsTwentySeventhState = settingsTwentySeventhState;
        this.settingsFirstFlag = settingsFirstFlag;
        this.settingsTwentyEighthState = settingsTwentyEighthState;
        this.settingsTwentyNinthState = settingsTwentyNinthState;
        this.settingsThirtiethState = settingsThirtiethState;
        this.settingsSecondFlag = settingsSecondFlag;
        this.settingsThirdFlag = settingsThirdFlag;
        this.settingsThirtyFirstState = settingsThirtyFirstState;
    }

    @Override
    public final Object j(Object obj) {
        // The cast assumes the receiver is a d0.f_2; any other object throws ClassCastException.
        d0.f_2 lazyColumn = (d0.f_2) obj;
        Y4.i.e(lazyColumn, "$this$LazyColumn");
        // Static entries are reused and carry no data from this instance; the order of these ten
        // calls fixes the order in which entries reach d0.f_2.a.
        d0.f_2.a(lazyColumn, MainScreenItems.firstItem);
        // Each built entry is wrapped in an A0.c_2 with its own fixed int and true. Each int
        // appears only once in this method.
        d0.f_2.a(lazyColumn, new A0.c_2(-448441262, new SettingsItemContent(this.licenseInfo, this.context, this.screenMode, this.scope, this.host, this.licenseFirstState, this.licenseSecondState), true));
        d0.f_2.a(lazyColumn, new A0.c_2(230763277, new FeedListItemContent(this.context, (ActivityHolder) this.host, this.scope, this.controlsFirstState, this.controlsSecondState, this.controlsThirdState, this.controlsFourthState, this.controlsFifthState, this.controlsSixthState, this.controlsSeventhState), true));
        // Two HostItem overloads: this one takes hostState with 6, the next takes hostLabel with
        // 7.
        d0.f_2.a(lazyColumn, new A0.c_2(2108032172, new HostItem(this.host, 6, this.hostState), true));
        d0.f_2.a(lazyColumn, new A0.c_2(-309666229, new HostItem(7, this.host, this.hostLabel), true));
        d0.f_2.a(lazyColumn, MainScreenItems.sixthItem);
        d0.f_2.a(lazyColumn, new A0.c_2(-850095735, new SettingsItem(this.context, this.host, this.launcher, this.scope,
                this.settingsFirstState, this.settingsSecondState, this.settingsThirdState, this.settingsFourthState,
                this.settingsFifthState, this.settingsSixthState, this.settingsSeventhState, this.settingsEighthState,
                this.settingsNinthState, this.settingsTenthState, this.settingsEleventhState, this.settingsTwelfthState,
                this.settingsThirteenthState, this.settingsFourteenthState, this.settingsFifteenthState,
                this.settingsSixteenthState, this.settingsSeventeenthState, this.settingsEighteenthState,
                this.settingsNineteenthState, this.settingsTwentiethState, this.settingsTwentyFirstState,
                this.settingsTwentySecondState, this.settingsTwentyThirdState, this.settingsTwentyFourthState,
                this.settingsTwentyFifthState, this.settingsTwentySixthState, this.settingsTwentySeventhState,
                this.settingsFirstFlag, this.settingsTwentyEighthState, this.settingsTwentyNinthState,
                this.settingsThirtiethState, this.settingsSecondFlag, this.settingsThirdFlag,
                this.settingsThirtyFirstState), true));
        d0.f_2.a(lazyColumn, MainScreenItems.eighthItem);
        // HostSectionItem gets only the host and 3; it receives no state holders.
        d0.f_2.a(lazyColumn, new A0.c_2(-1390525241, new SectionContent((ActivityHolder) this.host, 3), true));
        d0.f_2.a(lazyColumn, new A0.c_2(486743654, new HomeItemContent((ActivityHolder) this.host, this.context, this.scope), true));
        return K4.n_2.a;
    }
}
