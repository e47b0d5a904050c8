/*
 * Draws the label text inside a button, picking one of two strings from FirewallStats.active, with
 * kind choosing the string pair and the font weight.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.scan.FirewallStats;

import z3.I6;

// Composable used to display a button label chosen by the state flag
public final class ButtonLabelContent implements X4.f_2 {

    /**
     * Only the active flag is read, on every pass.
     */
    public final FirewallStats state;
    public final int kind;

    public ButtonLabelContent(FirewallStats firewallState, int kind){
        this.kind = kind;
        this.state = firewallState;
    }

    // Displays the button label; the text depends on the state flag and the variant
    @Override
    public final Object h(Object scope, Object composerObj, Object changed) {
        // kind 0 uses bold labels and any other kind uses medium labels, each with its own pair of
        // strings.
        switch (kind) {
            case 0:
                c0.S_2 rowScope = (c0.S_2) scope;
                s0.o_2 composer = (s0.o_2) composerObj;
                int flags = ((Number) changed).intValue();
                // Checks that the scope argument is not null before it is used.
                Y4.i.e(rowScope, "$this$Button");
                // When the masked bits of changed equal 16 and composer.D() is true, only
                // composer.Q() runs and no text is emitted.
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                   // active true picks the first string id and false picks the second; text is 14
                   // in size and bold.
                   String label = z3.n0.a(this.state.isRunning ? R.string.quick_scan_0153 : R.string.turn_on_007d, composer);
                   q1.k_2 bold = q1.k_2.l;
                   p0.P1_2.b(label, null, 0L, I6.b(14), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                }

                return K4.n_2.a;
            default:
                c0.S_2 rowScope2 = (c0.S_2) scope;
                s0.o_2 composer2 = (s0.o_2) composerObj;
                int flags2 = ((Number) changed).intValue();
                Y4.i.e(rowScope2, "$this$Button");
                if ((flags2 & 0x11) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Same layout as kind 0 but with a different string pair and medium weight, so
                    // both variants change when active changes.
                    String label2 = z3.n0.a(this.state.isRunning ? R.string.stop_shield_0152 : R.string.update_feeds_007a, composer2);
                    q1.k_2 medium = q1.k_2.j;
                    p0.P1_2.b(label2, null, 0L, I6.b(14), medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131030);

                }

                return K4.n_2.a;
        }
    }
}
