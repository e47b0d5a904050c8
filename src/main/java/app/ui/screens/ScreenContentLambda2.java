/*
 * Builds one of six pieces of Compose content, chosen by caseIndex, from the two untyped values
 * first and second supplied at construction. Each branch casts first and second to the types it
 * needs, so the creator must pair the index with matching values: an enterprise PlanState and a click
 * action for case 2, an ActivityHost and the current language tag for case 3, two click actions
 * for case 4, and a SyncMode and a Context for the default branch. Every branch first tests the
 * changed flags and only calls composer.Q() when the test passes, and every branch returns the
 * same unit value.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import A3.SettingsRows;

import android.content.Context;


import java.util.List;

import z3.I6;

/**
 * caseIndex picks the branch of i, and first and second are cast only inside that branch, so a
 * mismatched pair fails with a ClassCastException when i runs, not when the object is built.
 */
public final class ScreenContentLambda2 implements X4.e_2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public ScreenContentLambda2(Object first, int caseIndex, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object composerArg, Object changed) {
        // modifier is the base modifier given to the layouts in cases 1 and 4, and unit is the
        // value every branch returns.
        E0.l_2 modifier = E0.l_2.a;
        K4.n_2 unit = K4.n_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (this.caseIndex) {
            case 0:
                {
                    s0.o_2 composer = (s0.o_2) composerArg;
                    // Only the low two bits of changed are tested. For changed = 6, 6 & 3 = 2, so
                    // if composer.D() is also true the branch only calls composer.Q(). For changed
                    // = 7, 7 & 3 = 3, so the content is always emitted.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // first must be an R0.e_2 and second a String; both go straight to
                        // p0.j0_2.a with the remaining arguments fixed.
                        p0.j0_2.a((R0.e_2) first, (String) second, null, 0L, composer, 0, 12);
                    }
                    return unit;
                }
            case 1:
                {
                    s0.o_2 composer = (s0.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // The layout node below is built from this measure policy, the composer's
                        // compound key, its local map and the materialized base modifier, all read
                        // before composer.Z().
                        c0.v_2 measurePolicy = c0.t_2.a(c0.k_2.c, E0.b_2.r, composer, 0);
                        int compoundKey = composer.P;
                        s0.f0_2 localMap = composer.m();
                        E0.o_2 materialized = E0.a_2.c(modifier, composer);
                        c1.n_2 factory = c1.i.b;
                        // From composer.Z() to the closing composer.q(true), the calls run in a
                        // fixed order: the node is created through factory when composer.O is true
                        // and composer.i0() is called otherwise, then the four c1.i updates are
                        // applied, then the children are emitted.
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        s0.d_2.O(c1.i.e, measurePolicy, composer);
                        s0.d_2.O(c1.i.d, localMap, composer);
                        c1.h_2 setCompositeKey = c1.i.f;
                        // The compound key is written only on a pass where composer.O is true, or
                        // when the value from composer.M() no longer equals compoundKey.
                        if (composer.O || !Y4.i.a(composer.M(), compoundKey)) {
                            Z.a_2.p(compoundKey, composer, compoundKey, setCompositeKey);
                        }
                        s0.d_2.O(c1.i.c, materialized, composer);
                        // A divider in the theme's divider colour comes first. After it comes a
                        // container in the card colour, whose content is a SettingsContent built
                        // from first as s0.Z_2, index 1 and second as s0.V_2, wrapped by A0.h_2.b
                        // under a fixed key.
                        p0.X0_2.e(null, 0.0F, I4.AppTheme.dividerColor(), composer, 0, 3);
                        p0.y0_2.a(null, I4.AppTheme.cardColor(), 0L, 0.0F, null,
                                A0.h_2.b(-2035059783, new SettingsContent((s0.Z_2) first, 1, (s0.V_2) second), composer),
                                composer, 196608);
                        composer.q(true);
                    }
                    return unit;
                }
            case 2:
                {
                    s0.o_2 composer = (s0.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        SettingsRows.sectionHeader(z3.n0.a(R.string.enterprise_00ee, composer), I4.AppTheme.headerColor(), composer, 0, 0);
                        app.plan.PlanState state = (app.plan.PlanState) first;
                        // Each status row gets a text chosen by its flag and, as second argument,
                        // the negated flag. With enabled = false the row shows the disabled text
                        // and gets true.
                        String enabledText = z3.n0.a(state.enabled ? R.string.enabled_00ec : R.string.disabled_00eb, composer);
                        boolean enabled = state.enabled;
                        SettingsRows.statusRow(enabledText, !enabled, composer, 0);
                        // Only when enabled are the configured and verified rows and the
                        // full-width button shown; otherwise a single 12-unit hint replaces them.
                        // Each branch uses its own key in composer.V and ends with
                        // composer.q(false).
                        if (enabled) {
                            composer.V(-255638870);
                            boolean configured = state.configured;
                            SettingsRows.statusRow(z3.n0.a(configured ? R.string.configured_00ea : R.string.not_configured_00e9, composer), !configured,
                                    composer, 0);
                            boolean verified = state.active;
                            SettingsRows.statusRow(z3.n0.a(verified ? R.string.verified_00f0 : R.string.not_verified_00ef, composer), !verified,
                                    composer, 0);
                            E0.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                            A0.c_2 buttonContent = ProtectionComposables.buttonContent;
                            // second must be the X4.a_2 click action; the button fills the width
                            // and takes its label from ProtectionComposables.buttonContent.
                            p0.X0_2.f((X4.a_2) second, fillMaxWidth, false, null, null, null, null, buttonContent,
                                    composer, 805306416, 508);
                            composer.q(false);
                        } else {
                            composer.V(-255082885);
                            String hint = z3.n0.a(R.string.enterprise_management_is_off_00e8, composer);
                            long hintSize = I6.b(12);
                            p0.P1_2.b(hint, null, I4.AppTheme.hintColor(), hintSize, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 3072, 0, 131058);
                            composer.q(false);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    s0.o_2 composer = (s0.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String title = z3.n0.a(R.string.language_0330, composer);
                        q1.k_2 titleWeight = q1.k_2.l;
                        long titleSize = I6.b(15);
                        p0.P1_2.b(title, null, I4.AppTheme.textColor(), titleSize, titleWeight, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 199680, 0, 131026);
                        // Three fixed entries pair a language tag with a label resource. The empty
                        // tag is the system entry and is always listed first.
                        K4.g_2[] languages = new K4.g_2[3];
                        Integer systemLabel = R.string.system_default_016c;
                        languages[0] = new K4.g_2("", systemLabel);
                        Integer arabicLabel = R.string.text_016a;
                        languages[1] = new K4.g_2("ar", arabicLabel);
                        Integer englishLabel = R.string.english_016b;
                        languages[2] = new K4.g_2("en", englishLabel);
                        // Each entry produces one clickable row. The row's click action and the
                        // radio's select action are both a LanguageSelectAction on the same host
                        // and tag, differing only in the third argument, 1 or 2.
                        for (K4.g_2 language : (List<K4.g_2>) L4.n_2.f(languages)) {
                            String tag = (String) language.g;
                            int labelRes = ((Number) language.h).intValue();
                            E0.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                            composer.V(-881762601);
                            ActivityHost host = (ActivityHost) first;
                            // The single | evaluates both composer.h(host) and composer.f(tag) on
                            // every pass, whereas || would skip the second whenever the first is
                            // true. A new action is built and stored with composer.f0 only when
                            // either reports a change or composer.M() returns the s0.l_2.a
                            // sentinel.
                            boolean clickChanged = composer.h(host) | composer.f(tag);
                            Object clickAction = composer.M();
                            s0.P_2 empty = s0.l_2.a;
                            if (clickChanged || clickAction == empty) {
                                clickAction = new LanguageSelectAction(host, tag, 1);
                                composer.f0(clickAction);
                            }
                            X4.a_2 onClick = (X4.a_2) clickAction;
                            composer.q(false);
                            E0.o_2 rowModifier = androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, onClick, 7);
                            E0.f_2 centerVertically = E0.b_2.q;
                            c0.Q_2 rowPolicy = c0.P_2.a(c0.k_2.a, centerVertically, composer, 48);
                            int compoundKey = composer.P;
                            s0.f0_2 localMap = composer.m();
                            E0.o_2 materialized = E0.a_2.c(rowModifier, composer);
                            c1.n_2 factory = c1.i.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.i0();
                            }
                            s0.d_2.O(c1.i.e, rowPolicy, composer);
                            s0.d_2.O(c1.i.d, localMap, composer);
                            c1.h_2 setCompositeKey = c1.i.f;
                            if (composer.O || !Y4.i.a(composer.M(), compoundKey)) {
                                Z.a_2.p(compoundKey, composer, compoundKey, setCompositeKey);
                            }
                            s0.d_2.O(c1.i.c, materialized, composer);
                            String currentTag = (String) second;
                            // An empty tag stands for the system language; otherwise match by prefix
                            boolean selected = currentTag.equals(tag) || tag.length() > 0 && g5.o_2.k(currentTag, tag, false);
                            composer.V(-711095658);
                            boolean selectChanged = composer.h(host) | composer.f(tag);
                            Object selectAction = composer.M();
                            if (selectChanged || selectAction == empty) {
                                selectAction = new LanguageSelectAction(host, tag, 2);
                                composer.f0(selectAction);
                            }
                            X4.a_2 onSelect = (X4.a_2) selectAction;
                            composer.q(false);
                            p0.V0_2.a(selected, onSelect, null, false, null, composer, 0);
                            String label = z3.n0.a(labelRes, composer);
                            long labelSize = I6.b(13);
                            p0.P1_2.b(label, null, I4.AppTheme.textColor(), labelSize, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, composer, 3072, 0, 131058);
                            // Each loop pass ends with composer.q(true), matching the composer.Z()
                            // call made earlier in the same pass for that row.
                            composer.q(true);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    s0.o_2 composer = (s0.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.b_2 arrangementStart = c0.k_2.a;
                        // The row spaces its children 8 units apart through c0.h_2(8). first is
                        // the action for the dismiss button and second the action for the confirm
                        // button, both X4.a_2.
                        c0.Q_2 rowPolicy = c0.P_2.a(new c0.h_2(8), E0.b_2.p, composer, 6);
                        int compoundKey = composer.P;
                        s0.f0_2 localMap = composer.m();
                        E0.o_2 materialized = E0.a_2.c(modifier, composer);
                        c1.n_2 factory = c1.i.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        s0.d_2.O(c1.i.e, rowPolicy, composer);
                        s0.d_2.O(c1.i.d, localMap, composer);
                        c1.h_2 setCompositeKey = c1.i.f;
                        if (composer.O || !Y4.i.a(composer.M(), compoundKey)) {
                            Z.a_2.p(compoundKey, composer, compoundKey, setCompositeKey);
                        }
                        s0.d_2.O(c1.i.c, materialized, composer);
                        A0.c_2 dismissContent = DialogComposables.dismissContent;
                        p0.X0_2.h((X4.a_2) first, null, false, null, null, null, dismissContent, composer, 805306368, 510);
                        A0.c_2 confirmContent = DialogComposables.confirmContent;
                        p0.X0_2.b((X4.a_2) second, null, false, null, null, null, null, null, confirmContent, composer,
                                805306368, 510);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    s0.o_2 composer = (s0.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        apk.scan.SyncMode full = apk.scan.SyncMode.FULL;
                        // FULL selects one message resource; every other SyncMode, and a null
                        // first, selects the other.
                        int messageRes = (apk.scan.SyncMode) first == full ? R.string.in_this_mode_all_03af : R.string.in_this_mode_only_03b1;
                        apk.scan.Profile profile = app.scan.VpnPrefs.INSTANCE.loadProfile((Context) second);
                        apk.scan.WgPeer server;
                        String host;
                        // The chained checks fall back to the dash placeholder when there is no
                        // profile, no server or no host, so the message is always formatted with a
                        // non-null argument.
                        if (profile == null || (server = profile.server) == null || (host = server.host) == null) {
                            host = "\u2014";
                        }
                        // The profile is reloaded from VpnPrefs through second, which must be a
                        // Context, each time this branch runs. The chosen resource is formatted
                        // with host as its one argument and shown at 14 units.
                        p0.P1_2.b(z3.n0.b(messageRes, new Object[]{host}, composer), null, 0L, I6.b(14), null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    }
                    return unit;
                }
        }
    }
}
