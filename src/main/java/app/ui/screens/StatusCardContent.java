/*
 * Renders a status card in two modes chosen by kind. Any kind other than 0 calls p0.X0_2.c with
 * full-width fill, a shape from h0.e_2.b(18), card colors and a border, and gives it a new kind-0
 * copy of this object as content. Kind 0 then lays out three StatusComposables.statusRow rows
 * split by two dividers. The firewall row follows card.active and card.detail, the protection row
 * follows enabled, and the count row uses the caller's color and onClick. The first two rows build
 * their own click actions from owner and keep them in the composer.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.firewall.Borders;
import app.firewall.StatusComposables;
import app.scan.FirewallStats;
import app.style.Palette;


public final class StatusCardContent implements X4.f_2 {
    /**
     * 0 draws the rows; every other value draws the outer wrapper, which builds a kind-0 instance
     * with the same other fields.
     */
    public final int kind;
    /**
     * Only active and detail are read: active picks the row text and color, and detail is
     * formatted into the text when active.
     */
    public final FirewallStats card;
    public final ActivityHolder owner;
    public final boolean enabled;
    public final int count;
    /**
     * Color for the count row only; the other two rows choose between Palette.activeColor and
     * Palette.inactiveColor.
     */
    public final long color;
    /**
     * Action for the count row only; the firewall and protection rows use ActivityHolderAction
     * instances built from owner.
     */
    public final X4.a_2 onClick;

    public StatusCardContent(FirewallStats card, ActivityHolder owner, boolean enabled, int count, long color, X4.a_2 onClick, int kind) {
        this.kind = kind;
        this.card = card;
        this.owner = owner;
        this.enabled = enabled;
        this.count = count;
        this.color = color;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    c0.w_2 column = (c0.w_2) o;
                    s0.o_2 composer = (s0.o_2) o1;
                    int changed = ((Number) o2).intValue();
                    Y4.i.e(column, "$this$Card");
                    // With changed = 16 or 18, changed & 0x11 is 16, so if D() is also true only
                    // Q() runs and no rows are drawn; changed = 17 gives 17 and always draws.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        E0.l_2 modifier = E0.l_2.a;
                        E0.o_2 fill = androidx.compose.foundation.layout.c_2.a;
                        c0.v_2 measurePolicy = c0.t_2.a(c0.k_2.c, E0.b_2.r, composer, 0);
                        int hash = composer.P;
                        s0.f0_2 locals = composer.m();
                        E0.o_2 materialized = E0.a_2.c(fill, composer);
                        c1.j.c.getClass();
                        c1.n_2 factory = c1.i.b;
                        // This Z() is matched by the q(true) at the end of this branch, and each
                        // V(...) below by a q(false); keep those pairs nested when adding or
                        // removing rows.
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        s0.d_2.O(c1.i.e, measurePolicy, composer);
                        s0.d_2.O(c1.i.d, locals, composer);
                        c1.h_2 setHash = c1.i.f;
                        // The hash goes through Z.a_2.p only when O is set or the stored value
                        // from M() differs from hash.
                        if (composer.O || !Y4.i.a(composer.M(), hash)) {
                            Z.a_2.p(hash, composer, hash, setHash);
                        }
                        s0.d_2.O(c1.i.c, materialized, composer);
                        String firewallTitle = z3.n0.a(R.string.firewall_0160, composer);
                        FirewallStats card = this.card;
                        boolean active = card.isRunning;
                        // This id is the off text of both rows: the inactive firewall branch and
                        // the disabled protection value.
                        int offText = R.string.off_0176;
                        String firewallValue;
                        if (active) {
                            composer.V(-1980849696);
                            firewallValue = z3.n0.b(R.string.on_blocked_0161, new Object[]{card.blockedCount}, composer);
                            composer.q(false);
                        } else {
                            composer.V(-1980846680);
                            firewallValue = z3.n0.a(R.string.off_0176, composer);
                            composer.q(false);
                        }
                        long firewallColor = card.isRunning ? Palette.activeColor() : Palette.inactiveColor();
                        composer.V(-1980841543);
                        ActivityHolder owner = this.owner;
                        boolean ownerChanged = composer.h(owner);
                        Object firewallAction = composer.M();
                        s0.P_2 empty = s0.l_2.a;
                        // A new ActivityHolderAction(owner, 7) is built and stored with f0 only
                        // when h(owner) is true or M() returns the empty marker; otherwise the
                        // stored action is reused.
                        if (ownerChanged || firewallAction == empty) {
                            firewallAction = new MainActivityAction(owner, 7);
                            composer.f0(firewallAction);
                        }
                        X4.a_2 onFirewallClick = (X4.a_2) firewallAction;
                        composer.q(false);
                        StatusComposables.showLabeledRow(firewallTitle, firewallValue, firewallColor, onFirewallClick, composer, 0);
                        long dividerColor = Palette.dividerColor();
                        float horizontalPadding = 16;
                        p0.X0_2.e(androidx.compose.foundation.layout.a_2.i(modifier, horizontalPadding, 0.0F, 2), 0.0F, dividerColor, composer, 6, 2);
                        String protectionTitle = z3.n0.a(R.string.protection_015f, composer);
                        boolean enabled = this.enabled;
                        String protectionValue = z3.n0.a(enabled ? R.string.on_015c : offText, composer);
                        long protectionColor = enabled ? Palette.activeColor() : Palette.inactiveColor();
                        composer.V(-1980825267);
                        boolean ownerChangedAgain = composer.h(owner);
                        Object protectionAction = composer.M();
                        // Same caching as the firewall action, with ActivityHolderAction(owner, 8)
                        // under its own V key.
                        if (ownerChangedAgain || protectionAction == empty) {
                            protectionAction = new MainActivityAction(owner, 8);
                            composer.f0(protectionAction);
                        }
                        X4.a_2 onProtectionClick = (X4.a_2) protectionAction;
                        composer.q(false);
                        StatusComposables.showLabeledRow(protectionTitle, protectionValue, protectionColor, onProtectionClick, composer, 0);
                        long secondDividerColor = Palette.dividerColor();
                        p0.X0_2.e(androidx.compose.foundation.layout.a_2.i(modifier, horizontalPadding, 0.0F, 2), 0.0F, secondDividerColor, composer, 6, 2);
                        // The count is the only format argument of R.string.score_015e, e.g. count 3 is
                        // passed as new Object[]{3}; color and onClick come straight from the
                        // constructor.
                        StatusComposables.showLabeledRow(z3.n0.a(R.string.alerts_015d, composer), z3.n0.b(R.string.score_015e, new Object[]{count}, composer), color, this.onClick, composer, 0);
                        composer.q(true);
                    }
                    return K4.n_2.a;
                }
            default:
                {
                    d0.c_2 item = (d0.c_2) o;
                    s0.o_2 composer = (s0.o_2) o1;
                    int changed = ((Number) o2).intValue();
                    Y4.i.e(item, "$this$item");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        E0.o_2 fill = androidx.compose.foundation.layout.c_2.a;
                        p0.x_2 cardColors = p0.X0_2.i(Palette.cardColor(), composer);
                        Y.w_2 border = Borders.create(1, Palette.dividerColor());
                        h0.d_2 shape = h0.e_2.b(18);
                        ActivityHolder owner = this.owner;
                        long color = this.color;
                        X4.a_2 onClick = this.onClick;
                        // The content is a new kind-0 instance with card, owner, enabled, count,
                        // color and onClick copied from this one, wrapped by A0.h_2.b under key
                        // 647400097.
                        p0.X0_2.c(fill, shape, cardColors, null, border,
                                A0.h_2.b(647400097, new StatusCardContent(card, owner, this.enabled, count, color, onClick, 0), composer), composer, 196614, 8);
                    }
                    return K4.n_2.a;
                }
        }
    }
}
