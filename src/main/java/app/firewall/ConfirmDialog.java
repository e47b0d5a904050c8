/*
 * The disclosure shown before the app asks for notification access (message protection): what the
 * access is used for, with a button that goes on (onConfirm: opens the system screen) and one that
 * closes the dialog (onDismiss, also run when the dialog is dismissed).
 */
package app.firewall;

import app.ui.screens.FixedLabel;
import app.ui.theme.AppColors;

import com.drasadex.renritec.R;

public abstract class ConfirmDialog {
    public static final void show(X4.a_2 onDismiss, X4.a_2 onConfirm, s0.o_2 composer, int changed) {
        composer.X(-270931546);
        int dirty = changed | (composer.h(onDismiss) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            A0.c_2 confirm = A0.h_2.b(1561437690, new Button(onConfirm, R.string.disclosure_continue), composer);
            A0.c_2 dismiss = A0.h_2.b(1561440761, new Button(onDismiss, R.string.disclosure_not_now), composer);
            A0.c_2 title = A0.h_2.b(1561443832, new FixedLabel(R.string.disclosure_title, 2), composer);
            A0.c_2 text = A0.h_2.b(1561446903, new FixedLabel(R.string.disclosure_text, 2), composer);
            // modifier, icon, shape, icon colour, elevation and properties keep their defaults.
            p0.X0_2.a(onDismiss, confirm, null, dismiss, title, text, null, AppColors.cardBackground(), 0L, AppColors.textPrimary(), AppColors.textSecondary(), 0f, null, composer, 0, 12948);
        }
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new Restart(onDismiss, onConfirm, changed);
        }
    }

    /** One of the dialog's text buttons. */
    static final class Button implements X4.e_2 {
        final X4.a_2 onClick;
        final int label;

        Button(X4.a_2 onClick, int label) {
            this.onClick = onClick;
            this.label = label;
        }

        @Override
        public final Object i(Object composerArg, Object changed) {
            s0.o_2 composer = (s0.o_2) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                composer.Q();
                return K4.n_2.a;
            }
            p0.X0_2.f(this.onClick, null, true, null, null, null, null, A0.h_2.b(-1946305171, new FixedLabel(this.label, 3), composer), composer, 0, 506);
            return K4.n_2.a;
        }
    }

    static final class Restart implements X4.e_2 {
        final X4.a_2 onDismiss;
        final X4.a_2 onConfirm;
        final int changed;

        Restart(X4.a_2 onDismiss, X4.a_2 onConfirm, int changed) {
            this.onDismiss = onDismiss;
            this.onConfirm = onConfirm;
            this.changed = changed;
        }

        @Override
        public final Object i(Object composer, Object changedArg) {
            show(this.onDismiss, this.onConfirm, (s0.o_2) composer, s0.d_2.R(this.changed | 1));
            return K4.n_2.a;
        }
    }
}
