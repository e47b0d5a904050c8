/*
 * Supplies four lazy-list item bodies, chosen by kind, that need only the activity holder. Kind 0
 * draws a 48-unit file-pick button with a caption, and kinds 1 and 2 delegate to the home screen
 * and settings banner composables. Any other kind draws a section card holding theme settings
 * backed by a boolean flag kept in the composer. Every branch checks its item scope and then
 * either takes the skip path or emits its content.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.firewall.ScreenUtils;
import app.firewall.SectionHeader;
import app.firewall.StatusComposables;

import theme.AppTheme;
import z3.I6;

public final class SectionContent implements X4.f_2 {
    public final int kind;
    public final ActivityHolder activity;

    public SectionContent(ActivityHolder activityHolder, int kind) {
        this.kind = kind;
        this.activity = activityHolder;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                d0.c_2 itemScope = (d0.c_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y4.i.e(itemScope, "$this$item");
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    composer.V(-977104247);
                    ActivityHolder activity = this.activity;
                    boolean activityChanged = composer.h(activity);
                    // The picker action (MainActivityAction kind 0) is rebuilt only when the
                    // activity differs or the slot is still empty, so the button keeps the same
                    // handler between passes.
                    Object pickAction = composer.M();
                    if (activityChanged || pickAction == s0.l_2.a) {
                        pickAction = new MainActivityAction(activity, 0);
                        composer.f0(pickAction);
                    }
                    composer.q(false);
                    p0.X0_2.f((X4.a_2) pickAction, androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 48), false, h0.e_2.a(), null, null, null, AccessComposables.componentLambda3, composer, 805306416, 500);
                    // The caption is muted 12-size text from a string resource, with 6 units of
                    // top padding to separate it from the button.
                    p0.P1_2.b(z3.n0.a(R.string.choose_any_file_to_0121, composer), androidx.compose.foundation.layout.a_2.j(E0.l_2.a, 0.0f, 6, 0.0f, 0.0f, 13), AppTheme.mutedTextColor(), I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                }
                return K4.n_2.a;
            case 1:
                d0.c_2 itemScope2 = (d0.c_2) obj;
                s0.o_2 composer2 = (s0.o_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Y4.i.e(itemScope2, "$this$item");
                if ((changed2 & 0x11) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    ScreenUtils.showHomeScreen(this.activity, composer2, 0);
                }
                return K4.n_2.a;
            case 2:
                d0.c_2 itemScope3 = (d0.c_2) obj;
                s0.o_2 composer3 = (s0.o_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                Y4.i.e(itemScope3, "$this$item");
                if ((changed3 & 0x11) == 16 && composer3.D()) {
                    composer3.Q();
                } else {
                    StatusComposables.showSettingsBanner(this.activity, composer3, 0);
                }
                return K4.n_2.a;
            default:
                d0.c_2 itemScope4 = (d0.c_2) obj;
                s0.o_2 composer4 = (s0.o_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                Y4.i.e(itemScope4, "$this$item");
                if ((changed4 & 0x11) == 16 && composer4.D()) {
                    composer4.Q();
                } else {
                    composer4.V(-1501839105);
                    // The flag is created once as false and read back from the same slot on later
                    // passes. ThemeSettingsContent kind 1 receives it together with the activity.
                    Object remembered = composer4.M();
                    if (remembered == s0.l_2.a) {
                        remembered = s0.d_2.H(Boolean.FALSE, s0.P_2.l);
                        composer4.f0(remembered);
                    }
                    s0.V_2 mutableState = (s0.V_2) remembered;
                    composer4.q(false);
                    SectionHeader.sectionCard(0L, A0.h_2.b(41239454, new ThemeSettingsContent(this.activity, mutableState, 1), composer4), composer4, 48, 1);
                }
                return K4.n_2.a;
        }
    }
}
