/*
 * The body of the tunnel card on the firewall home page (ScreenUtils.showHomeScreen): a title
 * with the on/off switch, the tunnel's phase, server, ping and traffic from the report state, the
 * last error, the two mode buttons and the profile button. The click lambdas are built here from
 * the holders showHomeScreen remembers: the switch runs TelegramUnblockToggle, a mode button runs
 * StateChangeAction (which asks for the mode's disclosure first through pendingModeState and
 * pendingActionState), and the profile button opens the profile dialog through dialogVisible.
 */
package G4;

import android.content.Context;

import androidx.compose.ui.res.StringResources_androidKt;

import apk.scan.SyncMode;
import app.firewall.ScreenUtils;
import app.scan.TunnelState;
import app.ui.screens.ActivityHolder;
import app.ui.screens.StateChangeAction;
import app.ui.screens.StateUpdateAction;
import app.ui.screens.TelegramUnblockToggle;

import com.drasadex.renritec.R;

import I4.AppColors;

public final class HomeScreenContent implements X4.f_2 {
    public final Context context;
    public final ActivityHolder activityHolder;
    public final s0.V_2 enabledState;
    public final s0.V_2 profileState;
    public final s0.V_2 busyState;
    public final s0.V_2 modeState;
    public final s0.V_2 pendingModeState;
    public final s0.V_2 pendingActionState;
    public final s0.V_2 dialogVisible;
    public final s0.V_2 reportState;

    public HomeScreenContent(Context context, ActivityHolder activityHolder, s0.V_2 enabledState, s0.V_2 profileState,
            s0.V_2 busyState, s0.V_2 modeState, s0.V_2 pendingModeState, s0.V_2 pendingActionState, s0.V_2 dialogVisible,
            s0.V_2 reportState) {
        this.context = context;
        this.activityHolder = activityHolder;
        this.enabledState = enabledState;
        this.profileState = profileState;
        this.busyState = busyState;
        this.modeState = modeState;
        this.pendingModeState = pendingModeState;
        this.pendingActionState = pendingActionState;
        this.dialogVisible = dialogVisible;
        this.reportState = reportState;
    }

    @Override
    public final Object h(Object columnScope, Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        TunnelState report = (TunnelState) this.reportState.getValue();
        boolean busy = (Boolean) this.busyState.getValue();
        p0.P1_2.b(StringResources_androidKt.stringResource(R.string.tunnel_card_title, composer.real, 0), null,
                AppColors.titleColor(), z3.I6.b(16), q1.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131042);

        // The switch: on starts the tunnel (registering a profile first when none is stored), off
        // stops it. It cannot be moved while a registration runs.
        composer.V(-1457203339);
        Object toggle = composer.M();
        if (toggle == s0.l_2.a) {
            toggle = new TelegramUnblockToggle(this.context, this.activityHolder, this.profileState, this.busyState,
                    this.modeState, this.enabledState, this.pendingModeState, this.pendingActionState, this.dialogVisible);
            composer.f0(toggle);
        }
        composer.q(false);
        androidx.compose.material3.a_2.a((Boolean) this.enabledState.getValue(), toggle, null, !busy, null, composer, 0, 108);

        long valueColor = AppColors.statusColor();
        ScreenUtils.showLabeledValue(StringResources_androidKt.stringResource(R.string.tunnel_status_label, composer.real, 0),
                report.phase.name(), valueColor, composer, 0);
        ScreenUtils.showLabeledValue(StringResources_androidKt.stringResource(R.string.tunnel_server_label, composer.real, 0),
                report.endpoint.length() == 0 ? "\u2014" : report.endpoint, valueColor, composer, 0);
        ScreenUtils.showLabeledValue(StringResources_androidKt.stringResource(R.string.tunnel_ping_label, composer.real, 0),
                report.pingMs < 0 ? "\u2014" : report.pingMs + " ms", valueColor, composer, 0);
        ScreenUtils.showLabeledValue(StringResources_androidKt.stringResource(R.string.tunnel_traffic_label, composer.real, 0),
                ScreenUtils.formatBytes(report.rxBytes) + " / " + ScreenUtils.formatBytes(report.txBytes), valueColor, composer, 0);
        if (report.error != null && report.error.length() != 0) {
            composer.V(-1457171322);
            p0.P1_2.b(report.error, null, AppColors.accentColor(), z3.I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131058);
            composer.q(false);
        } else {
            composer.V(-1457167019);
            composer.q(false);
        }

        // One button per mode; choosing the mode already held does nothing.
        SyncMode[] modes = {SyncMode.TELEGRAM_ONLY, SyncMode.FULL};
        A0.c_2[] labels = {HomeScreenLabels.telegramModeLabel, HomeScreenLabels.fullModeLabel};
        for (int index = 0; index < modes.length; index++) {
            composer.V(-1457160000 + index);
            boolean invalid = composer.h(this.context);
            Object choose = composer.M();
            if (invalid || choose == s0.l_2.a) {
                choose = new StateChangeAction(modes[index], this.modeState, this.context, this.enabledState,
                        this.activityHolder, this.pendingModeState, this.pendingActionState);
                composer.f0(choose);
            }
            composer.q(false);
            p0.X0_2.h(choose, null, this.modeState.getValue() != modes[index], null, null, null, labels[index], composer,
                    805306368, 506);
        }

        composer.V(-1457150612);
        Object openDialog = composer.M();
        if (openDialog == s0.l_2.a) {
            openDialog = new StateUpdateAction(21, this.dialogVisible);
            composer.f0(openDialog);
        }
        composer.q(false);
        p0.X0_2.h(openDialog, null, !busy, null, null, null, HomeScreenLabels.profileButtonLabel, composer, 805306368, 506);
        return K4.n_2.a;
    }
}
