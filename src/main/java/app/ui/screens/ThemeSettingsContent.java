/*
 * Draws one of two theme settings blocks, chosen by variant. Variant 0 shows a title and three
 * radio rows for dark, light and system themes. Any other variant shows a section header, an
 * explanatory note and a full-width button. Both blocks share $owner and the theme held in
 * $themeState$delegate. Their click handlers are stored in the composer and rebuilt only when the
 * values they were checked against change, so a recomposition keeps the same handler instances.
 */
package app.ui.screens;

import app.firewall.SectionHeader;
import app.filter.AppTheme;
import app.ui.theme.AppColors;


import com.drasadex.renritec.R;

import java.util.List;

import z3.I6;

public final class ThemeSettingsContent implements X4.Function2 {
    /**
     * Chooses the branch in invoke: 0 draws the radio list, and every other value draws the
     * header-and-button block.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ s0.MutableState $themeState$delegate;
    public final /* synthetic */ ActivityHolder $owner;

    public /* synthetic */ ThemeSettingsContent(ActivityHolder activityHolder, s0.MutableState mutableState, int i) {
        this.variant = i;
        this.$owner = activityHolder;
        this.$themeState$delegate = mutableState;
    }

    @Override // X4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                // When the low two bits of the int argument equal 2 and composer.D() returns true,
                // only composer.Q() runs and nothing is drawn; any other combination draws the
                // whole block.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    q1.k_2 titleWeight = q1.k_2.l;
                    p0.P1_2.b(z3.n0.a(R.string.appearance, composer), null, AppColors.textPrimary(), I6.b(15), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // One selectable row per theme option
                    for (K4.Pair pair : (List<K4.Pair>) L4.n_2.f(new K4.Pair[]{new K4.Pair(AppTheme.DARK, Integer.valueOf(R.string.theme_dark)), new K4.Pair(AppTheme.LIGHT, Integer.valueOf(R.string.theme_light)), new K4.Pair(AppTheme.SYSTEM, Integer.valueOf(R.string.theme_system))})) {
                        // Rows come out in list order DARK, LIGHT, SYSTEM, and each pair carries
                        // the theme plus the string resource for its label.
                        final AppTheme appTheme = (AppTheme) pair.first;
                        int intValue = ((Number) pair.second).intValue();
                        final ActivityHolder activityHolder = this.$owner;
                        final s0.V_2 mutableState = (s0.V_2) this.$themeState$delegate;
                        E0.o_2 fillElement = androidx.compose.foundation.layout.c_2.a;
                        composer.V(-881797254);
                        // The row callback is stored in the composer and rebuilt only when
                        // composer.f or composer.h reports the theme or owner as changed, or the
                        // slot still holds s0.l_2.a. The state object is not checked, so a stored
                        // callback keeps the state it was built with.
                        boolean changed = composer.f(appTheme) | composer.h(activityHolder);
                        Object remembered = composer.M();
                        if (changed || remembered == s0.l_2.a) {
                            remembered = new ActivitySelectionCallback(appTheme, activityHolder, mutableState, 0);
                            composer.f0(remembered);
                        }
                        X4.a_2 action = (X4.a_2) remembered;
                        composer.q(false);
                        // The clickable modifier wraps the full-width FillElement, so a tap
                        // anywhere on the row runs the flag-0 callback, not just a tap on the
                        // radio.
                        E0.o_2 clickableModifier = androidx.compose.foundation.a_2.d(fillElement, false, null, action, 7);
                        E0.f_2 alignment = E0.b_2.q;
                        c0.Q_2 rowPolicy = c0.P_2.a(c0.k_2.a, alignment, composer, 48);
                        int compoundKey = composer.P;
                        s0.f0_2 localMap = composer.m();
                        E0.o_2 materialized = E0.a_2.c(clickableModifier, composer);
                        c1.j.c.getClass();
                        c1.n_2 nodeFactory = c1.i.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        s0.d_2.O(c1.i.e, rowPolicy, composer);
                        s0.d_2.O(c1.i.d, localMap, composer);
                        c1.h_2 keyHashSetter = c1.i.f;
                        // compoundKey is passed on only when composer.O is set or the value read
                        // back from composer.M() differs, so an unchanged key is not written
                        // again.
                        if (composer.O || !Y4.Intrinsics.areEqual(composer.M(), Integer.valueOf(compoundKey))) {
                            Z.a_2.p(compoundKey, composer, compoundKey, keyHashSetter);
                        }
                        s0.d_2.O(c1.i.c, materialized, composer);
                        // Compares enum references: with LIGHT in the state, only the second row
                        // reports selected and the other two stay off.
                        boolean selected = ((AppTheme) mutableState.getValue()) == appTheme;
                        composer.V(-711125595);
                        // The radio's own callback follows the same caching rule but is built with
                        // flag 1, so the row and the radio hold distinct instances.
                        boolean changed2 = composer.f(appTheme) | composer.h(activityHolder);
                        Object remembered2 = composer.M();
                        if (changed2 || remembered2 == s0.l_2.a) {
                            remembered2 = new ActivitySelectionCallback(appTheme, activityHolder, mutableState, 1);
                            composer.f0(remembered2);
                        }
                        composer.q(false);
                        p0.V0_2.a(selected, (X4.a_2) remembered2, null, false, null, composer, 0);
                        p0.P1_2.b(z3.n0.a(intValue, composer), null, AppColors.textPrimary(), I6.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.q(true);
                    }
                }
                return K4.Unit.INSTANCE;
            default:
                s0.o_2 composer2 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    SectionHeader.render(z3.n0.a(R.string.app_theme, composer2), 0L, composer2, 0, 2);
                    p0.P1_2.b(z3.n0.a(R.string.app_theme_note, composer2), null, AppColors.textSecondary(), I6.b(12), null, null, 0L, null, I6.b(18), 0, false, 0, 0, null, composer2, 3072, 6, 130034);
                    final ActivityHolder activityHolder2 = this.$owner;
                    final s0.V_2 mutableState2 = (s0.V_2) this.$themeState$delegate;
                    // Only a change of owner, or an empty slot, rebuilds PermissionAction with
                    // flag 4; the theme state is captured once when the action is built.
                    composer2.V(-689188268);
                    boolean ownerChanged = composer2.h(activityHolder2);
                    Object rememberedAction = composer2.M();
                    if (ownerChanged || rememberedAction == s0.l_2.a) {
                        rememberedAction = new PermissionAction(activityHolder2, mutableState2, 4);
                        composer2.f0(rememberedAction);
                    }
                    X4.a_2 action2 = (X4.a_2) rememberedAction;
                    composer2.q(false);
                    // The button spans the same full width as the rows, and its label is supplied
                    // by ButtonContent with flag 7 over the same theme state.
                    p0.X0_2.f(action2, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, A0.h_2.b(545700240, new ButtonContent(7, mutableState2), composer2), composer2, 805306416, 508);
                }
                return K4.Unit.INSTANCE;
        }
    }
}
