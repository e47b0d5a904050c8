/*
 * Supplies four list-item bodies, chosen by kind, that all share one click action. Kind 0 draws a
 * score header with a title and subtitle, kind 1 a full-width primary button, kind 2 a row of
 * three action entries, and any other kind a secondary button. Each body is skipped when the
 * changed flags and the composer allow it, and otherwise emits its content into the caller's item
 * scope. Two icon vectors are built on first use and kept in static fields for reuse.
 */
package app.ui.screens;

import com.drasadex.renritec.R;


import app.firewall.StatusIndicatorUi;
import app.firewall.StatusComposables;
import app.theme.ThemeColors;

import z3.I6;
import z3.a5_2;
import z3.c5_2;
import z3.k5_2;

/**
 * The kind is fixed at construction. The constructor takes the action first and the kind second,
 * which is the reverse of the field order.
 */
public final class SettingsListItems implements X4.f_2 {
    public final int kind;
    /**
     * The same action is wired to every clickable element in the chosen body, including all three
     * entries of kind 2.
     */
    public final X4.a_2 action;

    public SettingsListItems(X4.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changed) {
        E0.l_2 modifier = E0.l_2.a;
        K4.n_2 unit = K4.n_2.a;
        switch (kind) {
            case 0:
                {
                    d0.c_2 itemScope = (d0.c_2) scopeArg;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    int intValue = ((Number) changed).intValue();
                    Y4.i.e(itemScope, "$this$item");
                    // The body is skipped with Q() only when masking with 0x11 leaves 16 and D()
                    // agrees. For example, flags of 16 can skip, while 17 or 0 always render.
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Spacers of 24, 16 and 6 separate the header, the title and the subtitle.
                        c0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 24), composer);
                        // Passes true, the value 100 and the accent color, and wires the header to
                        // the click action.
                        StatusIndicatorUi.StatusChip(true, 100, ThemeColors.accent(), null, action, composer, 54);
                        c0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 16), composer);
                        String title = z3.n0.a(R.string.support_0294, composer);
                        long titleSize = I6.b(22);
                        q1.k_2 titleWeight = q1.k_2.l;
                        // The title uses size 22 with weight l and the w1.i(3) value. The subtitle
                        // below repeats that value at size 14 with no weight.
                        p0.P1_2.b(title, null, ThemeColors.textPrimary(), titleSize, titleWeight, null, 0L, new w1.i(3), 0L, 0, false, 0, 0, null, composer,
                                199680, 0, 130514);
                        c0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 6), composer);
                        String subtitle = z3.n0.a(R.string.send_us_your_questions_0293, composer);
                        long subtitleSize = I6.b(14);
                        p0.P1_2.b(subtitle, null, ThemeColors.textSecondary(), subtitleSize, null, null, 0L, new w1.i(3), 0L, 0, false, 0, 0, null, composer,
                                3072, 0, 130546);
                    }
                    return unit;
                }
            case 1:
                {
                    d0.c_2 itemScope = (d0.c_2) scopeArg;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    int intValue = ((Number) changed).intValue();
                    Y4.i.e(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // A full-width button of size 54 with corner shape 14, colored from
                        // ThemeColors.primary. A 24 spacer follows it.
                        E0.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a,
                                54);
                        h0.d_2 shape = h0.e_2.b(14);
                        c0.L_2 contentPadding = p0.p_2.a;
                        p0.o_2 colors = p0.p_2.a(ThemeColors.primary, 0L, composer, 14);
                        A0.c_2 content = SettingsComposables.componentLambda1;
                        p0.X0_2.b(action, buttonModifier, false, shape, colors, null, null, null, content, composer, 805306416, 484);
                        c0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 24), composer);
                    }
                    return unit;
                }
            case 2:
                {
                    d0.c_2 itemScope = (d0.c_2) scopeArg;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    int intValue = ((Number) changed).intValue();
                    Y4.i.e(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        E0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                        c0.b_2 arrangement = c0.k_2.a;
                        // Kind 2 builds its own row node from spacing 10 and alignment E0.b_2.p.
                        // The node is opened below and closed by q(true) at the end of the branch.
                        c0.Q_2 rowPolicy = c0.P_2.a(new c0.h_2(10), E0.b_2.p, composer, 6);
                        int compositeKeyHash = composer.P;
                        s0.f0_2 localMap = composer.m();
                        E0.o_2 materializedModifier = E0.a_2.c(fillWidth, composer);
                        c1.j.c.getClass();
                        c1.n_2 constructor = c1.i.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        s0.d_2.O(c1.i.e, rowPolicy, composer);
                        s0.d_2.O(c1.i.d, localMap, composer);
                        c1.h_2 setCompositeKeyHash = c1.i.f;
                        // As in other node setups, the key hash is written only on insertion or
                        // when it differs from the stored value.
                        if (composer.O || !Y4.i.a(composer.M(), compositeKeyHash)) {
                            Z.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        s0.d_2.O(c1.i.c, materializedModifier, composer);
                        c0.S_2 rowScope = c0.S_2.a;
                        // Icon vectors are built once and cached
                        R0.e_2 linkIcon = a5_2.a;
                        // The null check means the path below runs only until a5_2.a has been set
                        // once. Later compositions reuse that same vector.
                        if (linkIcon == null) {
                            R0.d_2 builder = new R0.d_2("Filled.Link");
                            int fillType = R0.A_2.a;
                            L0.U_2 fill = new L0.U_2(L0.v_2.b);
                            C.r0_2 path = new C.r0_2(1);
                            path.m(3.9F, 12.0F);
                            path.g(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                            path.j(4.0F);
                            path.k(11.0F, 7.0F);
                            path.k(7.0F, 7.0F);
                            path.g(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            path.n(2.24F, 5.0F, 5.0F, 5.0F);
                            path.j(4.0F);
                            path.s(-1.9F);
                            path.k(7.0F, 15.1F);
                            path.g(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
                            path.d();
                            path.m(8.0F, 13.0F);
                            path.j(8.0F);
                            path.s(-2.0F);
                            path.k(8.0F, 11.0F);
                            path.s(2.0F);
                            path.d();
                            path.m(17.0F, 7.0F);
                            path.j(-4.0F);
                            path.s(1.9F);
                            path.j(4.0F);
                            path.g(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                            path.n(-1.39F, 3.1F, -3.1F, 3.1F);
                            path.j(-4.0F);
                            path.k(13.0F, 17.0F);
                            path.j(4.0F);
                            path.g(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                            path.n(-2.24F, -5.0F, -5.0F, -5.0F);
                            path.d();
                            // The path is added with its fill before the builder produces the
                            // vector, and storing the vector in a5_2.a is what lets later passes
                            // skip this work.
                            R0.d_2.a(builder, path.g, fill);
                            linkIcon = builder.b();
                            a5_2.a = linkIcon;
                        }
                        String linkLabel = z3.n0.a(R.string.protection_settings_02d7, composer);
                        E0.o_2 weightedModifier = c0.S_2.a(rowScope, modifier);
                        X4.a_2 onClick = action;
                        // All three entries call the same action and differ only in icon and
                        // label, so the handler cannot tell which entry was tapped.
                        StatusComposables.showIconRow(linkIcon, linkLabel, onClick, weightedModifier, composer, 0);
                        // The middle entry takes its icon from k5_2.a() rather than from a local
                        // null-checked cache.
                        StatusComposables.showIconRow(k5_2.a(), z3.n0.a(R.string.subscription_02d8, composer), onClick, c0.S_2.a(rowScope, modifier), composer, 0);
                        R0.e_2 mailIcon = c5_2.a;
                        // Built lazily in the same way as the link icon and cached in c5_2.a.
                        if (mailIcon == null) {
                            R0.d_2 builder = new R0.d_2("Filled.MailOutline");
                            int mailFillType = R0.A_2.a;
                            L0.U_2 fill = new L0.U_2(L0.v_2.b);
                            C.r0_2 path = new C.r0_2(1);
                            path.m(20.0F, 4.0F);
                            path.k(4.0F, 4.0F);
                            path.g(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.k(2.0F, 18.0F);
                            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.j(16.0F);
                            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.k(22.0F, 6.0F);
                            path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.d();
                            path.m(20.0F, 18.0F);
                            path.k(4.0F, 18.0F);
                            path.k(4.0F, 8.0F);
                            path.l(8.0F, 5.0F);
                            path.l(8.0F, -5.0F);
                            path.s(10.0F);
                            path.d();
                            path.m(12.0F, 11.0F);
                            path.k(4.0F, 6.0F);
                            path.j(16.0F);
                            path.l(-8.0F, 5.0F);
                            path.d();
                            R0.d_2.a(builder, path.g, fill);
                            mailIcon = builder.b();
                            c5_2.a = mailIcon;
                        }
                        StatusComposables.showIconRow(mailIcon, z3.n0.a(R.string.fleet_management_02d6, composer), onClick, c0.S_2.a(rowScope, modifier), composer, 0);
                        // Closes the row node opened for kind 2.
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    d0.c_2 itemScope = (d0.c_2) scopeArg;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    int intValue = ((Number) changed).intValue();
                    Y4.i.e(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // The default kind is a full-width button of size 50 in the secondary
                        // color with the default shape and no trailing spacer.
                        E0.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a,
                                50);
                        c0.L_2 contentPadding = p0.p_2.a;
                        p0.o_2 colors = p0.p_2.a(ThemeColors.secondary(), 0L, composer, 14);
                        A0.c_2 content = SettingsComposables.componentLambda2;
                        p0.X0_2.b(action, buttonModifier, false, null, colors, null, null, null, content, composer, 805306416, 492);
                    }
                    return unit;
                }
        }
    }
}
