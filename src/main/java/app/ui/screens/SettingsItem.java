/*
 * The privacy and DNS settings item of the settings list: a card (SectionHeader.render) whose
 * content is a PrivacySettingsScreen built from the values captured here, the same way
 * SettingsItemContent wraps the subscription card.
 */
package app.ui.screens;

import app.firewall.SectionHeader;

import android.content.Context;

/**
 * Draws the privacy and DNS item of a lazy list by wrapping a PrivacySettingsScreen in a section
 * card. The constructor captures the context, host, launcher, scope, 31 state holders and three
 * flags. Unless the composer skips, each call to h builds a new PrivacySettingsScreen from these
 * values in the same positional order and passes it to SectionHeader.render.
 */
public final class SettingsItem implements X4.f_2 {
    public final Context context;
    public final ActivityHost host;
    public final c.e_2 launcher;
    public final m5.e_2 scope;
    /** The 27 state holders before the first flag, in the order PrivacySettingsScreen takes them. */
    public final s0.V_2[] states;
    public final boolean firstFlag;
    public final s0.V_2 state28;
    public final s0.V_2 state29;
    public final s0.V_2 state30;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final s0.V_2 state31;

    public SettingsItem(Context context, ActivityHost host, c.e_2 launcher, m5.e_2 scope, s0.V_2 s1, s0.V_2 s2,
            s0.V_2 s3, s0.V_2 s4, s0.V_2 s5, s0.V_2 s6, s0.V_2 s7, s0.V_2 s8, s0.V_2 s9, s0.V_2 s10, s0.V_2 s11,
            s0.V_2 s12, s0.V_2 s13, s0.V_2 s14, s0.V_2 s15, s0.V_2 s16, s0.V_2 s17, s0.V_2 s18, s0.V_2 s19,
            s0.V_2 s20, s0.V_2 s21, s0.V_2 s22, s0.V_2 s23, s0.V_2 s24, s0.V_2 s25, s0.V_2 s26, s0.V_2 s27,
            boolean firstFlag, s0.V_2 s28, s0.V_2 s29, s0.V_2 s30, boolean secondFlag, boolean thirdFlag, s0.V_2 s31) {
        this.context = context;
        this.host = host;
        this.launcher = launcher;
        this.scope = scope;
        // s1 to s27 are packed in parameter order, so s[0] is s1 and s[26] is s27; h unpacks them
        // by index, so reordering them here would reorder PrivacySettingsScreen's arguments.
        this.states = new s0.V_2[] {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18,
                s19, s20, s21, s22, s23, s24, s25, s26, s27};
        this.firstFlag = firstFlag;
        this.state28 = s28;
        this.state29 = s29;
        this.state30 = s30;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.state31 = s31;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        s0.o_2 composer = (s0.o_2) o1;
        int changed = ((Number) o2).intValue();
        Y4.i.e(item, "$this$item");
        // With changed 16, 16 & 0x11 is 16, so if composer.D() also allows it, Q skips the item
        // and nothing is drawn; with changed 17 the result is 17, so the item is always drawn.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        s0.V_2[] s = this.states;
        // host must also be an ActivityHolder, or this cast throws a ClassCastException.
        PrivacySettingsScreen content = new PrivacySettingsScreen(this.context, (ActivityHolder) this.host, this.launcher, this.scope,
                s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15],
                s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23], s[24], s[25], s[26], this.firstFlag,
                this.state28, this.state29, this.state30, this.secondFlag, this.thirdFlag, this.state31);
        SectionHeader.render(0L, A0.h_2.b(-1143291232, content, composer), composer, 48, 1);
        return K4.n_2.a;
    }
}
