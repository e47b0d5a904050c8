/*
 * Dispatches one of three two-argument actions by kind. Kind 0 renders a section header from two
 * strings, kind 1 gates a toggle for decoy traps, and any other kind renders dialog buttons from
 * two actions. context and activity are stored as plain objects and cast according to kind, so
 * arguments that do not match the kind fail at the cast.
 */
package app.ui.screens;

import app.filter.LicenseFeature;
import app.filter.LicenseVerifier;
import app.filter.LicenseManager;
import app.firewall.ConfirmDialog;
import app.firewall.SectionHeader;

import android.content.Context;

import com.drasadex.renritec.ui.MainActivity;

public final class ActionHandler implements X4.Function2 {
    public final int kind;
    public final Object context;
    public final Object activity;

    /**
     * Fixes the kind at 1, pairing a Context with the host activity holder.
     */
    public ActionHandler(final Context context, final ActivityHolder callback) {
        this.kind = 1;
        this.context = context;
        this.activity = callback;
    }

    public ActionHandler(Object context, Object activity, int pad, int kind) {
        this.kind = kind;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object i(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                s0.o_2 composer = (s0.o_2) first;
                ((Integer) second).getClass();
                int flags = s0.d_2.R(1);
                SectionHeader.show((String) this.context, (String) this.activity, composer, flags);
                return K4.n_2.a;
            }
            case 1: {
                boolean enable = (Boolean) first;
                X4.a_2 apply = (X4.a_2) second;
                Y4.i.e(apply, "apply");
                ActivityHolder callback = (ActivityHolder) this.activity;
                // Enabling while DECOY_TRAPS is not enabled publishes a locked message and never
                // calls apply. Enabling when the feature is allowed runs apply at once. Disabling
                // hands apply to confirmAction instead of running it directly.
                if (enable && !LicenseVerifier.INSTANCE.hasFeature((Context) this.context, LicenseFeature.DECOY_TRAPS)) {
                    String desc = LicenseManager.buildUpgradeMessage(
                        (Context) this.context,
                        true
                    );
                    ((MainActivity) callback).unlockState.setValue(desc);
                } else if (enable) {
                    apply.a();
                } else {
                    ((MainActivity) callback).runWithBiometricAuth(apply);
                }
                return K4.n_2.a;
            }
            default: {
                s0.o_2 composer = (s0.o_2) first;
                ((Integer) second).getClass();
                // Uses R(7) as the dialog flags, where the header branch uses R(1).
                int flags = s0.d_2.R(7);
                ConfirmDialog.show((X4.a_2) this.context, (X4.a_2) this.activity, composer, flags);
                return K4.n_2.a;
            }
        }
    }
}
