/*
 * Button labels of the settings screens, one shared instance per preset; h draws the preset's
 * label inside the button's row. Presets 10 to 13 are the file scanner's (AccessComposables): the
 * button that stops a running folder scan, the one that starts it, the file pick button of the
 * file section, and the button that starts another scan. Presets 5 and 6 (SettingsComposables) are
 * the primary and the secondary button of the status list's items (SettingsListItems kinds 1 and
 * 3). The holders of the other presets (SubscriptionComposables 0 to 3, SubscriptionComposablesExtra
 * 4, SettingsComposables 7 to 9) are read by no file, so their labels are plain button words.
 */
package app.ui.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import com.drasadex.renritec.R;

public final class SettingsLambdas implements X4.f_2 {
    public static final SettingsLambdas preset0 = new SettingsLambdas(0);
    public static final SettingsLambdas preset1 = new SettingsLambdas(1);
    public static final SettingsLambdas preset2 = new SettingsLambdas(2);
    public static final SettingsLambdas preset3 = new SettingsLambdas(3);
    public static final SettingsLambdas preset4 = new SettingsLambdas(4);
    public static final SettingsLambdas preset5 = new SettingsLambdas(5);
    public static final SettingsLambdas preset6 = new SettingsLambdas(6);
    public static final SettingsLambdas preset7 = new SettingsLambdas(7);
    public static final SettingsLambdas preset8 = new SettingsLambdas(8);
    public static final SettingsLambdas preset9 = new SettingsLambdas(9);
    public static final SettingsLambdas preset10 = new SettingsLambdas(10);
    public static final SettingsLambdas preset11 = new SettingsLambdas(11);
    public static final SettingsLambdas preset12 = new SettingsLambdas(12);
    public static final SettingsLambdas preset13 = new SettingsLambdas(13);

    public final int mode;

    public SettingsLambdas(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object h(Object rowScope, Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        int label;
        switch (this.mode) {
            case 0:
                label = R.string.btn_not_now;
                break;
            case 1:
                label = R.string.btn_allow;
                break;
            case 2:
                label = R.string.btn_save_report;
                break;
            case 3:
                label = R.string.btn_done;
                break;
            case 4:
                label = R.string.btn_retry;
                break;
            case 5:
                label = R.string.btn_scan_now;
                break;
            case 6:
                label = R.string.btn_open_settings;
                break;
            case 7:
                label = R.string.btn_cancel;
                break;
            case 8:
                label = R.string.btn_ok;
                break;
            case 9:
                label = R.string.btn_close;
                break;
            case 10:
                label = R.string.files_scan_stop;
                break;
            case 11:
                label = R.string.files_scan_start;
                break;
            case 12:
                label = R.string.files_pick;
                break;
            default:
                label = R.string.files_scan_again;
                break;
        }
        p0.P1_2.b(StringResources_androidKt.stringResource(label, composer.real, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070);
        return K4.n_2.a;
    }
}
