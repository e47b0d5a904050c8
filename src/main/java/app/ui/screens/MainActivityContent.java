/*
 * The activity's Compose content and the two actions it hands down, told apart by kind. Kind 1 is
 * the root given to setContent: it applies the theme the user chose (SYSTEM follows the device) and
 * shows kind 0 inside it. Kind 0 reads the activity's snapshot state (shared text, latest
 * picked-document outcome, resume counter, pending message) and shows the shared-link screen with
 * this activity as holder. Kind 2 clears the shared text once its link was checked, and kind 3
 * clears the pending message once it was shown.
 */
package app.ui.screens;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

import app.filter.AppTheme;
import app.firewall.SharedLinkScreenKt;
import app.scan.FileScanOutcome;

import com.drasadex.renritec.ui.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

public final class MainActivityContent implements Function2<Object, Object, Object>, X4.a_2, FunctionBase<Object> {
    public final MainActivity activity;
    public final int kind;

    public MainActivityContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1. Real Compose calls the root with the real composer; the themed content comes
     * through the layer's adapter, already wrapped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        s0.o_2 composer = composerArg instanceof s0.o_2 ? (s0.o_2) composerArg : s0.o_2.of((Composer) composerArg);
        if ((((Integer) changed).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        MainActivity activity = this.activity;
        if (this.kind == 1) {
            AppTheme mode = activity.themeMode.getValue();
            boolean dark = mode == AppTheme.SYSTEM ? DarkThemeKt.isSystemInDarkTheme(composer.real, 0) : mode == AppTheme.DARK;
            composer.V(-1094614127);
            Object content = composer.M();
            if (content == s0.l_2.a) {
                content = new MainActivityContent(activity, 0);
                composer.f0(content);
            }
            composer.q(false);
            theme.AppTheme.appTheme(dark, A0.h_2.b(1329463270, content, composer), composer, 0);
            return K4.n_2.a;
        }
        String sharedLink = activity.sharedText.getValue();
        FileScanOutcome latestOutcome = activity.previewState.getValue();
        int resumeCount = activity.resumeCount.getIntValue();
        String pendingMessage = activity.unlockState.getValue();
        composer.V(-1094611340);
        Object consumed = composer.M();
        if (consumed == s0.l_2.a) {
            consumed = new MainActivityContent(activity, 2);
            composer.f0(consumed);
        }
        Object shown = composer.M();
        if (shown == s0.l_2.a) {
            shown = new MainActivityContent(activity, 3);
            composer.f0(shown);
        }
        composer.q(false);
        SharedLinkScreenKt.showSharedLinkScreen(sharedLink, (X4.a_2) consumed, latestOutcome, resumeCount, pendingMessage, (X4.a_2) shown, activity, composer, 0);
        return K4.n_2.a;
    }

    /** Compose checks the arity of content it is given: 2 for the composable kinds, 0 for the actions. */
    @Override
    public final int getArity() {
        return this.kind <= 1 ? 2 : 0;
    }

    /** Kinds 2 and 3: the clearing actions. */
    @Override
    public final Object a() {
        if (this.kind == 2) {
            this.activity.sharedText.setValue(null);
        } else {
            this.activity.unlockState.setValue(null);
        }
        return K4.n_2.a;
    }
}
