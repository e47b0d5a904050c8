/*
 * Lazy-list items with at most one action, by variant: 0 the onboarding list's opening entry
 * (title and subtitle), 1 its closing entry (the button that finishes onboarding through action),
 * 3 the link scanner's row while the camera is off (the button that starts it through action), 4
 * to 7 the four onboarding steps that ServiceScreenItems holds (shield, scanners, alerts, privacy:
 * a title and a line each), 8 and 9 the labels of the two buttons, 10 the link scanner's heading
 * and 11 to 14 the check cards under its input (ButtonComposables 6 to 8 and 10): the message check
 * (ScanHint), the email breach check (CameraPreview), the password check and the domain check
 * (ScannerScreen.VerifyCard kinds 1 and 0), and 15 the status list's router check card
 * (StatusScreens.StatusContent, ScamSignal.ultimateItem). Variants 1 and 3 use action.
 */
package app.ui.screens;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.firewall.ScannerScreen;
import app.firewall.StatusScreens;
import app.ui.theme.AppColors;

import com.drasadex.renritec.R;

public final class CacheStatus implements X4.f_2 {
    /** Title and text of the onboarding steps, variants 4 to 7. */
    static final int[][] STEPS = {
            {R.string.onboarding_shield_title, R.string.onboarding_shield_text},
            {R.string.onboarding_scan_title, R.string.onboarding_scan_text},
            {R.string.onboarding_alerts_title, R.string.onboarding_alerts_text},
            {R.string.onboarding_privacy_title, R.string.onboarding_privacy_text},
    };

    public final X4.a_2 action;
    public final int variant;

    public CacheStatus(X4.a_2 action, int variant) {
        this.action = action;
        this.variant = variant;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        switch (this.variant) {
            case 0: {
                String title = StringResources_androidKt.stringResource(R.string.onboarding_title, composer.real, 0);
                p0.P1_2.b(title, androidx.compose.foundation.layout.a_2.j(E0.l_2.a, 0, 24, 0, 8, 5), AppColors.textPrimary(), TextUnitKt.getSp(26), q1.k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131024);
                String subtitle = StringResources_androidKt.stringResource(R.string.onboarding_subtitle, composer.real, 0);
                p0.P1_2.b(subtitle, androidx.compose.foundation.layout.a_2.j(E0.l_2.a, 0, 0, 0, 8, 7), AppColors.textSecondary(), TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131056);
                break;
            }
            case 1:
            case 3: {
                boolean onboarding = this.variant == 1;
                composer.V(onboarding ? -1527364092 : -1527361021);
                Object label = composer.M();
                if (label == s0.l_2.a) {
                    label = new CacheStatus(null, onboarding ? 8 : 9);
                    composer.f0(label);
                }
                composer.q(false);
                E0.o_2 modifier = onboarding
                        ? androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0, 16, 0, 24, 5)
                        : androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0, 8, 0, 8, 5);
                // shape, colors, elevation, border, contentPadding and interactionSource keep their
                // defaults.
                p0.X0_2.b(this.action, modifier, true, null, null, null, null, null, A0.h_2.b(onboarding ? -1185212893 : -1185209822, label, composer), composer, 0, 504);
                break;
            }
            case 8:
            case 9: {
                String label = StringResources_androidKt.stringResource(this.variant == 8 ? R.string.onboarding_start : R.string.scanner_start_camera, composer.real, 0);
                p0.P1_2.b(label, null, 0L, TextUnitKt.getSp(16), q1.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131030);
                break;
            }
            case 10: {
                String title = StringResources_androidKt.stringResource(R.string.scanner_title, composer.real, 0);
                p0.P1_2.b(title, androidx.compose.foundation.layout.a_2.j(E0.l_2.a, 0, 4, 0, 4, 5), AppColors.textPrimary(), TextUnitKt.getSp(20), q1.k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131024);
                String text = StringResources_androidKt.stringResource(R.string.scanner_intro, composer.real, 0);
                p0.P1_2.b(text, null, AppColors.textSecondary(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                break;
            }
            case 11:
                ScannerScreen.ScanHint(0, composer);
                break;
            case 12:
                ScannerScreen.CameraPreview(0, composer);
                break;
            case 13:
            case 14:
                ScannerScreen.VerifyCard(14 - this.variant, 0, composer);
                break;
            case 15:
                StatusScreens.StatusContent(0, composer);
                break;
            default: {
                int[] step = STEPS[this.variant - 4];
                String title = StringResources_androidKt.stringResource(step[0], composer.real, 0);
                p0.P1_2.b(title, androidx.compose.foundation.layout.a_2.j(E0.l_2.a, 0, 12, 0, 2, 5), AppColors.accent(), TextUnitKt.getSp(17), q1.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131024);
                String text = StringResources_androidKt.stringResource(step[1], composer.real, 0);
                p0.P1_2.b(text, null, AppColors.textSecondary(), TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                break;
            }
        }
        return K4.n_2.a;
    }
}
