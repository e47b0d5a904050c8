/*
 * Compose functions for a status card and its options dialog. StatusContent loads a Report through
 * RouterGuard.load, keeps it alongside four Boolean states, and picks title, body and accent from
 * the report's TrafficLight. It then draws a card whose content lambda receives all of that state.
 * While the options state is true, it also composes OptionsPicker with a StateUpdateAction over
 * that state and a FileScanLambda built on the busy, done and report states. OptionsPicker keeps a
 * list of Boolean.FALSE values, one per option id, plus confirm and selection states, and shares
 * them with its button and panel lambdas.
 */
package app.firewall;

import com.drasadex.renritec.R;

import android.content.Context;


import java.util.List;

import app.scan.CallbackDispatcher;
import app.scan.FileScanLambda;
import app.scan.Report;
import app.scan.RouterGuard;
import app.renritec.task.MiscUtils;
import app.ui.screens.ActionButtonContent;
import app.ui.screens.ActionButtonLambda;
import app.ui.screens.ActionInvoker;
import app.ui.screens.DomainScreenSingletons;
import app.ui.screens.IssuesPanelLambda;
import app.ui.screens.StateUpdateAction;
import app.ui.screens.StatusCardLambda;
import app.ui.screens.StatusSwitchMaps;
import app.ui.theme.ThemeColors;
import apk.scan.TrafficLight;
import C2.UnexpectedStateException;
import kotlin.Triple;
import L4.ArrayUtils;
import L4.ListUtils;
import X4.Action;
import X4.Blocklist;

public abstract class StatusScreens {
    public static final void OptionsPicker(int changed, X4.a_2 onDismiss, X4.c_2 onConfirm, s0.o_2 composer) {
        composer.X(499899477);
        // Example: with changed = 6, as StatusContent passes, a false composer.h(onConfirm) gives
        // 22, and 22 & 0x13 = 18. Only composer.Q then runs, provided composer.D() is true. A true
        // result gives 38, and 38 & 0x13 = 2, so the body runs.
        if ((((composer.h(onConfirm) ? 32 : 16) | changed) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(d1.P_2.b);
            List list = ListUtils.listOf(new Integer[]{R.string.telnet_and_backdoor_ports_02db, R.string.exploited_services_and_the_02dc, R.string.ftp_ssh_smb_and_02dd, R.string.tr_069_and_upnp_02de, R.string.dns_answers_compared_with_02df,
                    R.string.dns_servers_compared_with_02e0, R.string.new_devices_on_the_02e1, R.string.wireless_debugging_on_this_02e2});
            composer.V(621109038);
            Object checkedSlot = composer.M();
            s0.P_2 empty = s0.l_2.a;
            // The checked list is built only when the value read back from composer is the empty
            // marker, then handed to composer.f0. Its length comes from the id list at that
            // moment: one Boolean.FALSE per id.
            if (checkedSlot == empty) {
                int size = list.size();
                Boolean[] initial = new Boolean[size];
                for (int index = 0; index < size; index++) {
                    initial[index] = Boolean.FALSE;
                }
                C0.t_2 created = new C0.t_2();
                checkedSlot = created;
                created.addAll(ArrayUtils.toList(initial));
                composer.f0(checkedSlot);
            }
            C0.t_2 checked = (C0.t_2) checkedSlot;
            // Same create-if-empty pattern: confirmState starts at Boolean.FALSE and
            // selectionState at null, both made by s0.d_2.H with policy s0.P_2.l.
            Object confirmSlot = MiscUtils.nextRememberedValue(composer, false, 621111635);
            s0.P_2 policy = s0.P_2.l;
            if (confirmSlot == empty) {
                confirmSlot = s0.d_2.H(Boolean.FALSE, policy);
                composer.f0(confirmSlot);
            }
            s0.V_2 confirmState = (s0.V_2) confirmSlot;
            Object selectionSlot = MiscUtils.nextRememberedValue(composer, false, 621113339);
            if (selectionSlot == empty) {
                selectionSlot = s0.d_2.H(null, policy);
                composer.f0(selectionSlot);
            }
            s0.V_2 selectionState = (s0.V_2) selectionSlot;
            composer.q(false);
            // ActionButtonLambda and IssuesPanelLambda both receive selectionState, so the confirm
            // button and the issues panel work on one shared selection.
            p0.X0_2.a(onDismiss,
                    A0.h_2.b(1497196301, new ActionButtonLambda(context, onConfirm, confirmState, selectionState, 0), composer),
                    null,
                    A0.h_2.b(-795884725, new ActionButtonContent(onDismiss, 0), composer), DomainScreenSingletons.composable5,
                    A0.h_2.b(59461032, new IssuesPanelLambda(list, checked, selectionState, 1), composer), null, 0L, 0L, 0L,
                    0L, 0.0F, null, composer, 1772598, 16276);
        }
        // Runs in both branches, including the one that only calls composer.Q. When a scope
        // exists, its d gets an ActionInvoker holding onDismiss, onConfirm and changed.
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(onDismiss, onConfirm, changed);
        }
    }

    public static final void StatusContent(int changed, s0.o_2 composer) {
        composer.X(-1269186108);
        // With changed 0 and composer.D() true, only composer.Q runs. The CallbackDispatcher below
        // is still attached either way.
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(d1.P_2.b);
            composer.V(-1993575260);
            Object reportSlot = composer.M();
            s0.P_2 empty = s0.l_2.a;
            s0.P_2 policy = s0.P_2.l;
            // RouterGuard.load runs only while the slot holds the empty marker, not on every call.
            // After that, the report reaches the card only through reportState.
            if (reportSlot == empty) {
                RouterGuard guard = RouterGuard.INSTANCE;
                reportSlot = s0.d_2.H(RouterGuard.load(context), policy);
                composer.f0(reportSlot);
            }
            s0.V_2 reportState = (s0.V_2) reportSlot;
            // busy, done, details and options all start at Boolean.FALSE. They are created in this
            // fixed order on every call.
            Object busySlot = MiscUtils.nextRememberedValue(composer, false, -1993572915);
            if (busySlot == empty) {
                busySlot = s0.d_2.H(Boolean.FALSE, policy);
                composer.f0(busySlot);
            }
            s0.V_2 busyState = (s0.V_2) busySlot;
            Object doneSlot = MiscUtils.nextRememberedValue(composer, false, -1993571219);
            if (doneSlot == empty) {
                doneSlot = s0.d_2.H(Boolean.FALSE, policy);
                composer.f0(doneSlot);
            }
            s0.V_2 doneState = (s0.V_2) doneSlot;
            Object detailsSlot = MiscUtils.nextRememberedValue(composer, false, -1993569363);
            if (detailsSlot == empty) {
                detailsSlot = s0.d_2.H(Boolean.FALSE, policy);
                composer.f0(detailsSlot);
            }
            s0.V_2 detailsState = (s0.V_2) detailsSlot;
            Object optionsSlot = MiscUtils.nextRememberedValue(composer, false, -1993567635);
            if (optionsSlot == empty) {
                optionsSlot = s0.d_2.H(Boolean.FALSE, policy);
                composer.f0(optionsSlot);
            }
            s0.V_2 optionsState = (s0.V_2) optionsSlot;
            composer.q(false);
            // A missing report gives a null light, which becomes branch -1 and the neutral style.
            Report report = (Report) reportState.getValue();
            TrafficLight light;
            if (report != null) {
                light = report.getRiskLevel();
            } else {
                light = null;
            }
            int branch;
            if (light == null) {
                branch = -1;
            } else {
                // Branch 1 selects the alert colour, 2 caution and 3 safe. Any other mapped value
                // throws UnexpectedStateException.
                branch = StatusSwitchMaps.trafficLight[light.ordinal()];
            }
            // Title text, body text and accent colour for the current light.
            Triple style;
            if (branch != -1) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            throw new UnexpectedStateException();
                        }
                        style = new Triple(R.string.router_safe_02ed, R.string.the_last_router_check_02ee, new L0.v_2(ThemeColors.safeColor()));
                    } else {
                        style = new Triple(R.string.router_suspicious_02f4, R.string.a_risky_open_port_02f5, new L0.v_2(ThemeColors.cautionColor()));
                    }
                } else {
                    style = new Triple(R.string.router_dangerous_02f0, R.string.forged_dns_answers_or_02f1, new L0.v_2(ThemeColors.alertColor()));
                }
            } else {
                style = new Triple(R.string.router_check_02f2, R.string.the_router_has_not_02f3, new L0.v_2(ThemeColors.neutralColor()));
            }
            // Unpacking depends on the order used above: first becomes titleId, second textId, and
            // third supplies accent.
            int titleId = ((Number) style.getFirst()).intValue();
            int textId = ((Number) style.getSecond()).intValue();
            long accent = ((L0.v_2) style.getThird()).a;
            E0.o_2 fill = androidx.compose.foundation.layout.c_2.a;
            p0.x_2 colors = p0.X0_2.i(ThemeColors.cardColor(), composer);
            // The red border check compares light with TrafficLight.RED directly rather than going
            // through branch.
            Y.w_2 border = Borders.stroke(1, light == TrafficLight.RED ? ThemeColors.alertColor() : ThemeColors.borderColor());
            p0.X0_2.c(fill, h0.e_2.b(16), colors, null, border,
                    A0.h_2.b(-1124452682, new StatusCardLambda(titleId, accent, textId, context, busyState, doneState,
                            light, optionsState, reportState, detailsState), composer),
                    composer, 196614, 8);
            // optionsState is passed to StatusCardLambda above and read here, so OptionsPicker is
            // composed only while its value is true.
            if ((Boolean) optionsState.getValue()) {
                composer.V(-1993480802);
                Object dismissSlot = composer.M();
                if (dismissSlot == empty) {
                    dismissSlot = new StateUpdateAction(12, optionsState);
                    composer.f0(dismissSlot);
                }
                X4.a_2 onDismiss = (X4.a_2) dismissSlot;
                composer.q(false);
                composer.V(-1993479475);
                boolean contextChanged = composer.h(context);
                Object confirmSlot = composer.M();
                // Unlike the dismiss action, which is made once, the confirm action is rebuilt
                // whenever composer.h(context) returns true, because FileScanLambda captures
                // context.
                if (contextChanged || confirmSlot == empty) {
                    confirmSlot = new FileScanLambda(busyState, context, doneState, reportState);
                    composer.f0(confirmSlot);
                }
                X4.c_2 onConfirm = (X4.c_2) confirmSlot;
                composer.q(false);
                // Passes changed = 6; see OptionsPicker for how that value and onConfirm decide
                // whether its body runs.
                OptionsPicker(6, onDismiss, onConfirm, composer);
            }
        }
        // Reached from both branches. When a scope exists, its d gets a CallbackDispatcher built
        // from changed and 6.
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CallbackDispatcher(changed, 6);
        }
    }
}
