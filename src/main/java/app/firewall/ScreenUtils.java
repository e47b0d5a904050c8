/*
 * Composable screens for the VPN firewall home page, its dialogs and a label/value pair, plus
 * helpers that toggle the VPN, defer actions until a mode's disclosure is accepted, and format
 * byte counts. showHomeScreen keeps seven remembered state holders and passes them to
 * HomeScreenContent. The other lambdas write to those holders to open the dialogs in the same
 * function. A non-null pendingModeState opens the disclosure dialog, and a true dialogVisible
 * opens showPermissionDialog. runAfterDisclosure is what fills pendingModeState and
 * pendingActionState, and ClearStatesAction empties them again. Each composable ends by handing
 * the composer's scope a restart object that holds its original arguments.
 */
package app.firewall;

import android.content.Context;


import com.drasadex.renritec.security.DnsVpnFirewallService;
import com.drasadex.renritec.ui.MainActivity;

import java.util.Arrays;
import java.util.Set;

import A.MiscUtils;
import apk.scan.SyncMode;
import app.scan.TransportChangeHandler;
import app.scan.ReportStateHolder;
import app.scan.ShieldState;
import app.scan.VpnPrefs;
import app.ui.screens.ActivityHolder;
import app.ui.screens.ActionButtonContent;
import app.ui.screens.ClearStatesAction;
import app.ui.screens.ActionButtonLambda;
import app.ui.screens.ThreatComposables;
import app.ui.screens.ScreenContentLambda2;
import app.ui.screens.StateUpdateAction;
import app.ui.screens.StatusLabelLambda;
import G4.HomeScreenContent;
import app.ui.screens.StepDispatcher;
import app.ui.screens.EmailCheckContent;
import app.ui.screens.HeadingLambda;
import app.ui.screens.WireGuardToggleAction;
import A3.A4_2;
import I4.AppColors;
import Z.FieldRegistry;
import z3.I6;

public abstract class ScreenUtils {
    /**
     * Lays out label above value in a column; the label uses AppColors.labelColor() and the value
     * uses the caller's valueColor.
     */
    public static final void showLabeledValue(String label, String value, long valueColor, s0.o_2 composer, int changed) {
        composer.X(-774102350);
        // Each argument gets its own bit field: label at 4/2, value at 32/16, valueColor at
        // 256/128. The higher bit of a field is set when the composer.f or composer.e check on
        // that argument returns true.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16) | (composer.e(valueColor) ? 256 : 128);
        // Mask 0x93 covers the lower bits of all three fields, and 146 (0x92 = 2+16+128) means
        // every field holds its lower marker. The body is skipped only in that case and only when
        // composer.D() is also true.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            E0.l_2 modifier = E0.l_2.a;
            c0.v_2 measurePolicy = c0.t_2.a(c0.k_2.c, E0.b_2.r, composer, 0);
            int compositeKey = composer.P;
            s0.f0_2 localMap = composer.m();
            E0.o_2 materialized = E0.a_2.c(modifier, composer);
            c1.n_2 constructor = c1.i.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            s0.d_2.O(c1.i.e, measurePolicy, composer);
            s0.d_2.O(c1.i.d, localMap, composer);
            c1.h_2 setCompositeKeyHash = c1.i.f;
            // The composite key is written on first insertion (composer.O) or when the stored slot
            // value differs from the current key, so an unchanged node is not rewritten.
            if (composer.O || !Y4.i.a(composer.M(), compositeKey)) {
                FieldRegistry.updateCompositeKey(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            s0.d_2.O(c1.i.c, materialized, composer);
            long labelSize = I6.b(11);
            // dirty & 0xe forwards label's own bit field (4 or 2) as the first field of the text
            // call.
            p0.P1_2.b(label, null, AppColors.labelColor(), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0xc00, 0, 131058);
            // The expression 0xe & dirty >> 3 moves value's field down into the first slot, so a
            // flag of 32 becomes 4. The expression dirty & 0x380 passes valueColor's field through
            // at its existing position.
            p0.P1_2.b(value, null, valueColor, I6.b(14), q1.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0xe & dirty >> 3 | 0x30c00 | dirty & 0x380, 0, 131026);
            composer.q(true);
        }
        // The restart object receives the original changed value, not dirty, so a recomposition
        // recomputes the flags itself.
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HeadingLambda(label, value, valueColor, changed, 1);
        }
    }

    /**
     * activityHolder must be a MainActivity, because toggleVpn casts it to one when it starts the
     * service.
     */
    public static final void showHomeScreen(ActivityHolder activityHolder, s0.o_2 composer, int changed) {
        composer.X(-1291166567);
        int dirty = changed | (composer.f(activityHolder) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(d1.P_2.b);
            // The report flow is collected as state, so new emissions recompose the content card.
            s0.V_2 reportState = s0.d_2.t(ReportStateHolder.stateFlow, composer);
            composer.V(-426356166);
            // The enabled, mode and profile values are read from VpnPrefs only while their slot
            // holds the empty marker. Later recompositions keep the in-memory values even if the
            // preferences change elsewhere.
            Object remembered = composer.M();
            s0.P_2 empty = s0.l_2.a;
            s0.P_2 policy = s0.P_2.l;
            if (remembered == empty) {
                VpnPrefs prefs = VpnPrefs.INSTANCE;
                remembered = s0.d_2.H(VpnPrefs.isEnabled(context), policy);
                composer.f0(remembered);
            }
            s0.V_2 enabledState = (s0.V_2) remembered;
            Object remembered1 = MiscUtils.nextRemembered(composer, false, -426353291);
            if (remembered1 == empty) {
                VpnPrefs prefs = VpnPrefs.INSTANCE;
                remembered1 = s0.d_2.H(VpnPrefs.getMode(context), policy);
                composer.f0(remembered1);
            }
            s0.V_2 modeState = (s0.V_2) remembered1;
            Object remembered2 = MiscUtils.nextRemembered(composer, false, -426350373);
            if (remembered2 == empty) {
                VpnPrefs prefs = VpnPrefs.INSTANCE;
                remembered2 = s0.d_2.H(VpnPrefs.hasProfile(context), policy);
                composer.f0(remembered2);
            }
            s0.V_2 profileState = (s0.V_2) remembered2;
            Object remembered3 = MiscUtils.nextRemembered(composer, false, -426347341);
            if (remembered3 == empty) {
                remembered3 = s0.d_2.H(Boolean.FALSE, policy);
                composer.f0(remembered3);
            }
            // dialogVisible and busyState start as false, and the two pending holders start as
            // null. All seven holders are created in the same fixed order on every pass, because
            // the slots are matched by position.
            s0.V_2 dialogVisible = (s0.V_2) remembered3;
            Object remembered4 = MiscUtils.nextRemembered(composer, false, -426345453);
            if (remembered4 == empty) {
                remembered4 = s0.d_2.H(Boolean.FALSE, policy);
                composer.f0(remembered4);
            }
            s0.V_2 busyState = (s0.V_2) remembered4;
            Object remembered5 = MiscUtils.nextRemembered(composer, false, -426343518);
            if (remembered5 == empty) {
                remembered5 = s0.d_2.H(null, policy);
                composer.f0(remembered5);
            }
            s0.V_2 pendingModeState = (s0.V_2) remembered5;
            Object remembered6 = MiscUtils.nextRemembered(composer, false, -426341055);
            if (remembered6 == empty) {
                remembered6 = s0.d_2.H(null, policy);
                composer.f0(remembered6);
            }
            s0.V_2 pendingActionState = (s0.V_2) remembered6;
            composer.q(false);
            E0.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.a;
            p0.x_2 cardColors = p0.X0_2.i(AppColors.cardColor(), composer);
            Y.w_2 border = A4_2.a(1, AppColors.borderColor());
            // Every holder goes into HomeScreenContent, which is where the lambdas that change
            // them are built.
            p0.X0_2.c(fillMaxSize, h0.e_2.b(16), cardColors, null, border,
                    A0.h_2.b(-225833369, new HomeScreenContent(context, activityHolder, enabledState, profileState, busyState,
                            modeState, pendingModeState, pendingActionState, dialogVisible, reportState), composer),
                    composer, 196614, 8);
            // The disclosure dialog is composed only while a mode is pending; runAfterDisclosure
            // sets one when VpnPrefs.isDisclosed is false.
            SyncMode pendingMode = (SyncMode) pendingModeState.getValue();
            composer.V(-426145755);
            if (pendingMode != null) {
                composer.V(-2083685184);
                Object clear = composer.M();
                if (clear == empty) {
                    // The dismiss action is remembered once, because it only touches the two
                    // stable state holders.
                    clear = new ClearStatesAction(pendingModeState, pendingActionState, 0);
                    composer.f0(clear);
                }
                X4.a_2 onDismiss = (X4.a_2) clear;
                composer.q(false);
                A0.c_2 confirmButton = A0.h_2.b(-845515651,
                        new ActionButtonLambda(context, pendingMode, pendingActionState, pendingModeState, 1), composer);
                A0.c_2 dismissButton = A0.h_2.b(135439163,
                        new StatusLabelLambda(pendingModeState, pendingActionState, 1), composer);
                A0.c_2 header = ThreatComposables.contentThree;
                A0.c_2 text = A0.h_2.b(-540612264, new ScreenContentLambda2(pendingMode, 5, context), composer);
                p0.X0_2.a(onDismiss, confirmButton, null, dismissButton, header, text, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 16276);
            }
            composer.q(false);
            if ((Boolean) dialogVisible.getValue()) {
                composer.V(-426112570);
                Object hide = composer.M();
                if (hide == empty) {
                    hide = new StateUpdateAction(20, dialogVisible);
                    composer.f0(hide);
                }
                X4.a_2 onDismiss = (X4.a_2) hide;
                composer.q(false);
                composer.V(-426111211);
                // A value of 4 in activityHolder's field means it was flagged as changed. Either
                // that flag or composer.h(context) forces the confirm action to be rebuilt, so it
                // never holds an outdated context or holder.
                int holderBits = dirty & 0xe;
                boolean invalid = composer.h(context) | holderBits == 4;
                Object confirm = composer.M();
                if (invalid || confirm == empty) {
                    confirm = new WireGuardToggleAction(profileState, dialogVisible, enabledState, context, activityHolder);
                    composer.f0(confirm);
                }
                X4.a_2 onConfirm = (X4.a_2) confirm;
                composer.q(false);
                composer.V(-426108242);
                boolean invalid1 = composer.h(context) | holderBits == 4;
                Object alternate = composer.M();
                if (invalid1 || alternate == empty) {
                    // Built the same way as the confirm action, but with the constructor that
                    // takes context first. It becomes the alternate action passed into the key
                    // dialog body.
                    WireGuardToggleAction action = new WireGuardToggleAction(context, profileState, enabledState,
                            dialogVisible, activityHolder);
                    composer.f0(action);
                    alternate = action;
                }
                X4.a_2 onAlternate = (X4.a_2) alternate;
                composer.q(false);
                // The final argument of 6 is passed in as showPermissionDialog's initial changed
                // bits.
                showPermissionDialog(onDismiss, onConfirm, onAlternate, composer, 6);
            }
        }
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new StepDispatcher(changed, 1, activityHolder);
        }
    }

    /**
     * Pressing toggle while ShieldState.running is true always stops the service and returns,
     * whatever enabledState holds.
     */
    public static final void handleBackPress(app.ui.screens.ActivityHost activityHolder, Context context, s0.MutableState enabledState) {
        if (ShieldState.running.get()) {
            Set set = DnsVpnFirewallService.blockedDomains;
            VpnServiceController.sendVpnCommand(context, "com.drasadex.renritec.VPN_STOP");
            return;
        }
        // When the service is not running, it starts only if enabledState is true; otherwise
        // nothing happens.
        if ((Boolean) enabledState.getValue()) {
            ((MainActivity) activityHolder).startVpnService();
        }
    }

    // Runs the action right away once the disclosure for this mode was accepted, else keeps it pending.
    public static final void applyPermissionResult(Context context, s0.MutableState pendingModeState, s0.MutableState pendingActionState,
            SyncMode mode, X4.a_2 action) {
        VpnPrefs prefs = VpnPrefs.INSTANCE;
        if (VpnPrefs.isDisclosed(context, mode)) {
            action.a();
            return;
        }
        // Setting a non-null mode here is what makes showHomeScreen show the disclosure dialog.
        // The action waits in pendingActionState until that dialog resolves it.
        pendingModeState.setValue(mode);
        pendingActionState.setValue(action);
    }

    public static final void showPermissionDialog(X4.a_2 onDismiss, X4.a_2 onConfirm, X4.a_2 onAlternate, s0.o_2 composer,
            int changed) {
        composer.X(1119951168);
        // Only onConfirm (32/16) and onAlternate (256/128) are tested here. The skip path needs
        // both to hold their lower markers and composer.D() to be true.
        if (((changed | (composer.h(onConfirm) ? 32 : 16) | (composer.h(onAlternate) ? 256 : 128)) & 0x93) == 146
                && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(d1.P_2.b);
            d1.h0_2 clipboard = (d1.h0_2) composer.k(d1.l0_2.d);
            composer.V(587797890);
            Object remembered = composer.M();
            s0.P_2 empty = s0.l_2.a;
            s0.P_2 policy = s0.P_2.l;
            if (remembered == empty) {
                // emailState starts as an empty string and messageState starts as null. The dialog
                // lambdas read and write both holders across recompositions.
                remembered = s0.d_2.H("", policy);
                composer.f0(remembered);
            }
            s0.V_2 emailState = (s0.V_2) remembered;
            Object remembered1 = MiscUtils.nextRemembered(composer, false, 587799469);
            String publicKey = null;
            if (remembered1 == empty) {
                remembered1 = s0.d_2.H(null, policy);
                composer.f0(remembered1);
            }
            s0.V_2 messageState = (s0.V_2) remembered1;
            Object remembered2 = MiscUtils.nextRemembered(composer, false, 587801317);
            if (remembered2 == empty) {
                // The device key pair is loaded only while the slot is empty. key stays null when
                // loadDeviceKeyPair returns null, and KeyDialogBody then receives that null.
                K4.g_2 keyPair = VpnPrefs.INSTANCE.loadDeviceKeyPair(context);
                if (keyPair != null) {
                    publicKey = (String) keyPair.h;
                }
                composer.f0(publicKey);
                remembered2 = publicKey;
            }
            String key = (String) remembered2;
            composer.q(false);
            p0.X0_2.a(onDismiss,
                    A0.h_2.b(-2110513784, new ActionButtonLambda(context, onConfirm, emailState, messageState, 2), composer),
                    null, A0.h_2.b(-1248680182, new ActionButtonContent(onDismiss, 1), composer),
                    ThreatComposables.contentSix,
                    A0.h_2.b(44070221, new EmailCheckContent(key, clipboard, context, onAlternate, emailState, messageState),
                            composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
        }
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TransportChangeHandler(onDismiss, onConfirm, onAlternate, changed);
        }
    }

    /**
     * Thresholds are powers of 1024. For example, 512 gives "512 B", 1536 gives 1536/1024 = "1.5
     * KB", and 1048576 gives "1.0 MB".
     */
    public static final String formatBytes(long bytes) {
        // Negative values also fall into this branch and are printed as plain bytes.
        if (bytes < 1024L) {
            return bytes + " B";
        }
        if (bytes < 1048576L) {
            // String.format uses the default locale, so the decimal separator can differ between
            // devices.
            return String.format("%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1));
        }
        if (bytes < 1073741824L) {
            return String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
        }
        // Anything from 1073741824 up is shown in GB with two decimals; for example, 1610612736
        // gives "1.50 GB".
        return String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E09)}, 1));
    }
}
