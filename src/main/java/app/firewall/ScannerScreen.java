/*
 * Builds the link-scanner UI through three composable entry points, and VerifyCard, the holder
 * of the domain and password check cards. LinkScannerContent gathers all
 * its inputs into a ScreenContentBuilder2 lambda handed to y5.l_2.a. CameraPreview and ScanHint
 * each get a controller from s0.d_2.w plus cells made by s0.d_2.H and pass them into content
 * lambdas hosted by TabContentHost.c. CameraPreview also shows a p0.X0_2.a dialog while its
 * boolean cell is true. Each entry point ends by attaching an object built from its own arguments
 * (for VerifyCard, a lambda over its kind) to the non-null result of composer.u().
 */
package app.firewall;

import android.content.Context;


import apk.scan.LinkAnalysis;
import app.renritec.task.MiscUtils;
import app.scan.CallbackDispatcher;
import app.ui.screens.ActivityHolder;
import app.ui.screens.ButtonComposables;
import app.ui.screens.ComposableHeaderContent;
import app.ui.screens.DomainVerifyContent;
import app.ui.screens.EmailCheckContent;
import app.ui.screens.ScreenContentBuilder2;
import app.ui.screens.SettingsScreenContent2;
import app.ui.screens.StateBoundContent;
import app.ui.screens.StateUpdateAction;

/**
 * Link scanner screens: link input, camera controls and dialogs.
 */
public abstract class ScannerScreen {

    public static final void LinkScannerContent(String linkText, X4.c_2 onLinkTextChange, LinkAnalysis analysis, boolean scannerActive, ActivityHolder activityHolder, X4.a_2 onStartCamera, X4.a_2 onCloseCamera, X4.c_2 onAnalyze, s0.o_2 composer, int detectorMask) {
        Y4.i.e(linkText, "linkText");
        Y4.i.e(onLinkTextChange, "onLinkTextChange");
        Y4.i.e(onStartCamera, "onStartCamera");
        Y4.i.e(onCloseCamera, "onCloseCamera");
        Y4.i.e(onAnalyze, "onAnalyze");
        composer.X(-1525804668);
        // Each tested argument adds one of two bits, the higher one when its check is true;
        // onLinkTextChange and onCloseCamera are tested as well.
        int dirty = detectorMask | (composer.f(linkText) ? 4 : 2) | (composer.h(onLinkTextChange) ? 32 : 16) | (composer.h(analysis) ? 256 : 128) | (composer.g(scannerActive) ? 2048 : 1024) | (composer.f(activityHolder) ? 16384 : 8192) | (composer.h(onStartCamera) ? 131072 : 65536) | (composer.h(onCloseCamera) ? 1048576 : 524288) | (composer.h(onAnalyze) ? 8388608 : 4194304);
        // Example: with every check false, 2|16|128|1024|8192|65536|524288|4194304 = 4793490
        // matches the target, so the body is skipped when composer.D() is true. Bits 32 and
        // 1048576, set when either callback changed, prevent the skip.
        if ((dirty & 5842099) == 4793490 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(d1.P_2.b);
            E0.o_2 availableModifier = androidx.compose.foundation.layout.c_2.b;
            c0.b_2 top = c0.k_2.a;
            c0.h_2 inner = new c0.h_2(12);
            composer.V(-631591610);
            // The builder is remade when any tested argument shows its higher bit, or when
            // composer.h reports true for analysis or context. Example: with detectorMask 0, a
            // true composer.f(linkText) sets 4 and (dirty & 14) == 4 forces a rebuild; a new
            // onLinkTextChange or onCloseCamera also forces one.
            boolean rebuild = (dirty & 7168) == 2048 | (29360128 & dirty) == 8388608 | (458752 & dirty) == 131072 | (dirty & 14) == 4 | composer.h(analysis) | composer.h(context) | (dirty & 57344) == 16384 | (dirty & 32) != 0 | (dirty & 1048576) != 0;
            Object drawerVec = composer.M();
            if (rebuild || drawerVec == s0.l_2.a) {
                drawerVec = new ScreenContentBuilder2(scannerActive, analysis, onAnalyze, onCloseCamera, onStartCamera, linkText, onLinkTextChange, context, activityHolder);
                composer.f0(drawerVec);
            }
            X4.c_2 plot = (X4.c_2) drawerVec;
            composer.q(false);
            // plot carries every argument on to y5.l_2.a, while the FillElement modifier and the
            // 12 given to c0.h_2 are fixed.
            y5.l_2.a(24582, 238, null, availableModifier, plot, null, inner, null, null, composer, false);
        }
        s0.j0_2 tail = composer.u();
        if (tail != null) {
            tail.d = new ComposableHeaderContent(linkText, onLinkTextChange, analysis, scannerActive, activityHolder, onStartCamera, onCloseCamera, onAnalyze, detectorMask);
        }
    }

    public static final void CameraPreview(int composerFlags, s0.o_2 composer) {
        composer.X(117246489);
        // CameraPreview has no arguments to test, so composerFlags alone, or a false composer.D(),
        // decides whether the body runs.
        if (composerFlags != 0 || !composer.D()) {
            Context context = (Context) composer.k(d1.P_2.b);

            Object connectionCarrier = composer.M();
            // On the s0.l_2.a sentinel, a controller from s0.d_2.w is wrapped in s0.v_2 and given
            // to f0; any other value is taken as that wrapper, whose g field supplies the
            // controller.
            if (connectionCarrier == s0.l_2.a) {
                m5.e_2 controller = s0.d_2.w(composer);
                s0.v_2 wrapper = new s0.v_2(controller);
                composer.f0(wrapper);
                connectionCarrier = wrapper;
            }
            m5.e_2 controller = ((s0.v_2) connectionCarrier).g;

            composer.V(931063562);
            Object decodedCell = composer.M();
            // The four cells share the s0.P_2.l policy and start as an empty string, false, null
            // and false; each is created only on the sentinel, with a MiscUtils.k call and its own
            // key between them.
            s0.P_2 cellPolicy = s0.P_2.l;
            if (decodedCell == s0.l_2.a) {
                decodedCell = s0.d_2.H("", cellPolicy);
                composer.f0(decodedCell);
            }
            s0.V_2 linkFlow = (s0.V_2) decodedCell;

            Object scanningCell = MiscUtils.k(composer, false, 931065229);
            if (scanningCell == s0.l_2.a) {
                scanningCell = s0.d_2.H(false, cellPolicy);
                composer.f0(scanningCell);
            }
            s0.V_2 scanningFlow = (s0.V_2) scanningCell;

            Object errorCell = MiscUtils.k(composer, false, 931066944);
            if (errorCell == s0.l_2.a) {
                errorCell = s0.d_2.H(null, cellPolicy);
                composer.f0(errorCell);
            }
            s0.V_2 errorFlow = (s0.V_2) errorCell;

            Object showLiveCell = MiscUtils.k(composer, false, 931069357);
            if (showLiveCell == s0.l_2.a) {
                showLiveCell = s0.d_2.H(false, cellPolicy);
                composer.f0(showLiveCell);
            }
            s0.V_2 showLiveState = (s0.V_2) showLiveCell;
            composer.q(false);

            // The V opened here is closed by the q(false) after the if, whether or not the dialog
            // branch runs; the inner V/q pair around stopCallback nests inside it.
            composer.V(931079304);
            // The dialog exists only while showLiveState holds true, and stopPreview captures that
            // same cell.
            if (((Boolean) showLiveState.getValue()).booleanValue()) {
                composer.V(931080897);
                Object stopCallback = composer.M();
                if (stopCallback == s0.l_2.a) {
                    stopCallback = new StateUpdateAction(9, showLiveState);
                    composer.f0(stopCallback);
                }
                X4.a_2 stopPreview = (X4.a_2) stopCallback;
                composer.q(false);

                // EmailCheckContent mode 0 gets the cells as showLiveState, scanningFlow,
                // errorFlow, linkFlow; the mode 1 call below gets linkFlow first and showLiveState
                // last.
                p0.X0_2.a(stopPreview, A0.h_2.b(-1528049818, new EmailCheckContent(context, controller, showLiveState, scanningFlow, errorFlow, linkFlow, 0), composer), null, A0.h_2.b(-497008920, new StateBoundContent(3, showLiveState), composer), ButtonComposables.composable16, ButtonComposables.composable17, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
            }
            composer.q(false);

            // Hosted on every composed pass, with or without the dialog, using the same controller
            // and cells.
            SectionHeader.card(0L, A0.h_2.b(-263768720, new EmailCheckContent(context, controller, linkFlow, scanningFlow, errorFlow, showLiveState, 1), composer), composer, 48, 1);
        } else {
            composer.Q();
        }
        s0.j0_2 endOfComposable = composer.u();
        if (endOfComposable != null) {
            // ScanHint passes 4 here instead of 5; both pass composerFlags unchanged.
            endOfComposable.d = new CallbackDispatcher(composerFlags, 5);
        }
    }

    /**
     * Same shape as CameraPreview but with three cells and no dialog; SettingsScreenContent2
     * receives context, controller and all three cells.
     */
    public static final void ScanHint(int composerFlags, s0.o_2 composer) {
        composer.X(1291499209);
        if (composerFlags != 0 || !composer.D()) {
            Context context = (Context) composer.k(d1.P_2.b);

            Object connectionCarrier = composer.M();
            if (connectionCarrier == s0.l_2.a) {
                m5.e_2 controller = s0.d_2.w(composer);
                s0.v_2 wrapper = new s0.v_2(controller);
                composer.f0(wrapper);
                connectionCarrier = wrapper;
            }
            m5.e_2 controller = ((s0.v_2) connectionCarrier).g;

            composer.V(786520610);
            Object decodedCell = composer.M();
            s0.P_2 cellPolicy = s0.P_2.l;
            if (decodedCell == s0.l_2.a) {
                decodedCell = s0.d_2.H("", cellPolicy);
                composer.f0(decodedCell);
            }
            s0.V_2 linkFlow = (s0.V_2) decodedCell;

            // Unlike CameraPreview, the second cell starts at null and the third at false.
            Object scanningCell = MiscUtils.k(composer, false, 786522258);
            if (scanningCell == s0.l_2.a) {
                scanningCell = s0.d_2.H(null, cellPolicy);
                composer.f0(scanningCell);
            }
            s0.V_2 scanningFlow = (s0.V_2) scanningCell;

            Object errorCell = MiscUtils.k(composer, false, 786524389);
            if (errorCell == s0.l_2.a) {
                errorCell = s0.d_2.H(false, cellPolicy);
                composer.f0(errorCell);
            }
            s0.V_2 errorFlow = (s0.V_2) errorCell;
            composer.q(false);

            SectionHeader.card(0L, A0.h_2.b(-1930037678, new SettingsScreenContent2(context, controller, linkFlow, scanningFlow, errorFlow), composer), composer, 48, 1);
        } else {
            composer.Q();
        }
        s0.j0_2 endOfComposable = composer.u();
        if (endOfComposable != null) {
            endOfComposable.d = new CallbackDispatcher(composerFlags, 4);
        }
    }

    /**
     * Same shape as ScanHint for DomainVerifyContent of the given kind (0 the domain check, 1 the
     * password check): its text starts empty, its result null and its loading flag false.
     */
    public static final void VerifyCard(int kind, int composerFlags, s0.o_2 composer) {
        composer.X(-1427385570);
        if (composerFlags != 0 || !composer.D()) {
            Object connectionCarrier = composer.M();
            if (connectionCarrier == s0.l_2.a) {
                s0.v_2 wrapper = new s0.v_2(s0.d_2.w(composer));
                composer.f0(wrapper);
                connectionCarrier = wrapper;
            }
            m5.e_2 controller = ((s0.v_2) connectionCarrier).g;

            composer.V(-1427383001);
            Object textCell = composer.M();
            s0.P_2 cellPolicy = s0.P_2.l;
            if (textCell == s0.l_2.a) {
                textCell = s0.d_2.H("", cellPolicy);
                composer.f0(textCell);
            }
            Object resultCell = MiscUtils.k(composer, false, -1427381353);
            if (resultCell == s0.l_2.a) {
                resultCell = s0.d_2.H(null, cellPolicy);
                composer.f0(resultCell);
            }
            Object loadingCell = MiscUtils.k(composer, false, -1427379222);
            if (loadingCell == s0.l_2.a) {
                loadingCell = s0.d_2.H(false, cellPolicy);
                composer.f0(loadingCell);
            }
            composer.q(false);

            SectionHeader.card(0L, A0.h_2.b(-1427376960, new DomainVerifyContent(controller, (s0.V_2) textCell, (s0.V_2) resultCell, (s0.V_2) loadingCell, kind), composer), composer, 48, 1);
        } else {
            composer.Q();
        }
        s0.j0_2 endOfComposable = composer.u();
        if (endOfComposable != null) {
            endOfComposable.d = (X4.e_2) (c, changed) -> {
                VerifyCard(kind, s0.d_2.R(1), (s0.o_2) c);
                return K4.n_2.a;
            };
        }
    }
}
