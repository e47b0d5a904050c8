/*
 * Renders a text-check panel: a header, a hint, a full-width text field bound to inputState, and a
 * check button. Below these come an error line shown while visibleState is true and, once
 * selectedState holds a ScamVerdict, a colored result line, the matched reasons and a footer. The
 * button runs a kind 1 ModeSwitchAction, which sends the current input plus visibleState and
 * selectedState to LookupLoader. These are the same states this panel reads back below. The text
 * handler and the button action are stored with composer.f0 and reused from composer.M on later
 * passes instead of being rebuilt.
 */
package app.ui.screens;

import app.firewall.SectionHeader;
import app.scan.ScanFunction;
import app.theme.AppColors;

import android.content.Context;


import apk.scan.ScamSignal;
import apk.scan.ScamVerdict;

import com.drasadex.renritec.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class SettingsScreenContent2 implements X4.e_2 {
    public final m5.e_2 scope;
    public final Context context;
    public final s0.V_2 inputState;
    public final s0.V_2 selectedState;
    public final s0.V_2 visibleState;

    public SettingsScreenContent2(Context context, m5.e_2 scope, s0.V_2 inputState, s0.V_2 selectedState, s0.V_2 visibleState) {
        this.scope = scope;
        this.context = context;
        this.inputState = inputState;
        this.selectedState = selectedState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object i(Object composerObj, Object changedFlags) {
        s0.o_2 composer = (s0.o_2) composerObj;
        // The body runs unless the low two bits of changedFlags equal 2 and composer.D() is true.
        // For example, flags 6 (binary 110) have low bits 2, so in that case only composer.Q()
        // runs.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.D()) {
            E0.f_2 horizontalAlignment = E0.b_2.q;
            c0.b_2 arrangement = c0.k_2.a;
            c0.h_2 verticalArrangement = new c0.h_2(8);
            E0.l_2 modifier = E0.l_2.a;
            c0.Q_2 columnPolicy = c0.P_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            int compositeKeyHash2 = composer.P;
            s0.f0_2 currentCompositionLocalScope = composer.m();
            E0.o_2 measurePolicy = E0.a_2.c(modifier, composer);
            c1.j.c.getClass();
            c1.n_2 constructor = c1.i.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            s0.d_2.O(c1.i.e, columnPolicy, composer);
            s0.d_2.O(c1.i.d, currentCompositionLocalScope, composer);
            c1.h_2 setCompositeKey = c1.i.f;
            // The composite key hash is only passed on when composer.O is set or the value stored
            // in the slot differs from compositeKeyHash2.
            if (composer.O || !Y4.i.a(composer.M(), compositeKeyHash2)) {
                Z.a_2.p(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKey);
            }
            s0.d_2.O(c1.i.c, measurePolicy, composer);
            p0.j0_2.a(
                    z3.k5_2.a(),
                    null,
                    androidx.compose.foundation.layout.c_2.i(modifier, 20),
                    AppColors.Primary(),
                    composer,
                    432,
                    0
            );
            SectionHeader.show(z3.n0.a(R.string.bolaytPr, composer), 0L, composer, 0, 2);
            composer.q(true);

            p0.P1_2.b(
                    z3.n0.a(R.string.textMsg, composer),
                    null,
                    AppColors.Secondary(),
                    z3.I6.b(12),
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3072,
                    0,
                    131058
            );

            s0.V_2 inputState = this.inputState;
            String inputText = (String) inputState.getValue();

            E0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;

            // On the first pass composer.M() returns the marker s0.l_2.a. A TextInputHandler of
            // kind 2 over inputState and selectedState is then created and stored; later passes
            // get the stored instance back.
            composer.V(-420413630);
            Object lastInput = composer.M();
            s0.P_2 empty = s0.l_2.a;
            s0.V_2 selectedState = this.selectedState;
            if (lastInput == empty) {
                lastInput = new TextInputHandler(inputState, selectedState, 2);
                composer.f0(lastInput);
            }

            X4.c_2 onValueChange = (X4.c_2) lastInput;
            composer.q(false);

            A0.c_2 composable12 = ButtonComposables.composable12;

            s0.L0_2 verdict = selectedState;

            p0.I0_2.a(
                    inputText,
                    onValueChange,
                    fillWidth,
                    false,
                    null,
                    null,
                    composable12,
                    null,
                    null,
                    null,
                    false,
                    6,
                    3,
                    null,
                    null,
                    composer,
                    12583344,
                    905969664,
                    7602040
            );
            boolean enabled = !g5.h_2.x((String) inputState.getValue());
            c0.L_2 buttonDefaults = p0.p_2.a;
            p0.o_2 colors = p0.p_2.a(AppColors.Primary(), 0L, composer, 14);
            composer.V(-420403563);

            m5.e_2 scope = this.scope;
            // The bitwise | makes composer.h run for both scope and context, where || would skip
            // the second call once the first returned true.
            boolean changedColors = composer.h(scope);
            Context context = this.context;
            boolean changedContext = composer.h(context);
            boolean changed = changedColors | changedContext;
            Object schedule = composer.M();
            // A new action is built when either check reports a change or the slot is still empty,
            // so the stored action never keeps an old scope or context.
            if (changed || schedule == empty) {
                // This argument order maps inputState to valueState, visibleState to flagState and
                // selectedState to extra, which selects kind 1.
                ModeSwitchAction actionData = new ModeSwitchAction(
                        this.context,
                        scope,
                        this.inputState,
                        this.visibleState,
                        this.selectedState
                );

                composer.f0(actionData);
                schedule = actionData;
            }

            X4.a_2 action = (X4.a_2) schedule;
            composer.q(false);

            p0.X0_2.b(
                    action,
                    fillWidth,
                    enabled,
                    null,
                    colors,
                    null,
                    null,
                    null,
                    ButtonComposables.composable13,
                    composer,
                    805306416,
                    488
            );

            composer.V(-420385915);
            // The Danger-colored error text appears only while visibleState holds true. A null
            // there would throw on unboxing.
            if (
                    (Boolean) this.visibleState.getValue()
            ) {
                p0.P1_2.b(
                        z3.n0.a(R.string.txtOpen, composer),
                        null,
                        AppColors.Danger(),
                        z3.I6.b(12),
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        131058
                );
            }
            composer.q(false);

            // verdict is the same object as selectedState, so everything below is drawn only after
            // a ScamVerdict has been stored there.
            ScamVerdict result = (ScamVerdict) verdict.getValue();
            if (result != null) {
                // The cast truncates toward zero. A probability of 0.399 gives 39, not 40, which
                // decides the threshold test further down.
                int percentage = (int) (result.probability * 100);
                boolean scam = result.isScam();
                HashSet reasonSet = result.signals;
                K4.g_2 labelPair;
                // There are three outcomes. isScam() gives txtCheck in the Scam color. Otherwise,
                // a strong reason or a percentage of at least 40 gives txtUrl in Danger.
                // Everything else gives txtImg in Caution. For example, a non-scam verdict with
                // signals {LINK, BRAND_MENTION} at 45% shows Danger, and the same signals at 39%
                // show Caution.
                if (scam) {
                    composer.V(-727082629);
                    String text = z3.n0.b(R.string.txtCheck, new Object[]{
                            percentage
                    }, composer);
                    long danger = AppColors.Scam();
                    labelPair = new K4.g_2(text, new L0.v_2(danger));
                    composer.q(false);
                } else {
                    Iterator iterator;
                    // LINK and BRAND_MENTION alone do not count as a strong signal
                    boolean hasNonHeuristic = false;
                    if (!reasonSet.isEmpty()) {
                        iterator = reasonSet.iterator();
                        // The scan stops at the first reason other than LINK or BRAND_MENTION. An
                        // empty set, or a set holding only those two, leaves the flag false.
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            ScamSignal reason = (ScamSignal) iterator.next();
                            if (reason == ScamSignal.LINK || reason == ScamSignal.BRAND_MENTION) {
                                continue;
                            }
                            hasNonHeuristic = true;
                            break;
                        } while (true);
                    }
                    if (hasNonHeuristic || percentage >= 40) {
                        composer.V(-727076705);
                        String text = z3.n0.b(R.string.txtUrl, new Object[]{
                                percentage
                        }, composer);
                        long danger = AppColors.Danger();
                        labelPair = new K4.g_2(text, new L0.v_2(danger));
                        composer.q(false);
                    } else {
                        composer.V(-727073925);
                        String text = z3.n0.b(R.string.txtImg, new Object[]{percentage}, composer);
                        long caution = AppColors.Caution();
                        labelPair = new K4.g_2(text, new L0.v_2(caution));
                        composer.q(false);
                    }
                }
                // Each branch puts the text in g and the color wrapper in h, so both casts hold on
                // every path.
                String text = (String) labelPair.g;

                L0.v_2 tertiary = (L0.v_2) labelPair.h;
                long value = tertiary.a;
                p0.P1_2.b(
                        text,
                        null,
                        value,
                        z3.I6.b(14),
                        q1.k_2.l,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199680,
                        0,
                        131026
                );
                composer.V(-420363684);
                // Reasons are listed in the order of ScamReason.ALL rather than HashSet iteration
                // order, so the line reads the same on every pass. A signal missing from ALL is
                // never shown.
                if (
                        !reasonSet.isEmpty()
                ) {
                    Y4.i.e(context, "ctx");
                    ArrayList list = new ArrayList<>();
                    Iterator reasons = ScamSignal.ALL.iterator();
                    while (reasons.hasNext()) {
                        Object reason = reasons.next();
                        if (reasonSet.contains((ScamSignal) reason)) {
                            list.add(reason);
                        }
                    }

                    // Each reason is turned into text by TitleReason(context, 2), and the texts
                    // are joined with a middle dot between spaces.
                    String value2 = L4.m_2.t(
                            list,
                            " \u00b7 ",
                            null,
                            null,
                            new ScanFunction(context, 2),
                            30
                    );

                    p0.P1_2.b(
                            value2,
                            null,
                            AppColors.Secondary(),
                            z3.I6.b(12),
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            3072,
                            0,
                            131058
                    );
                }
                composer.q(false);
                // The footer appears for every verdict, whether or not any reasons were listed.
                String string = z3.n0.a(R.string.fontTxt, composer);
                long secondary = AppColors.Secondary();
                p0.P1_2.b(
                        string,
                        null,
                        secondary,
                        z3.I6.b(11),
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        131058
                );
            }
        } else {
            // The skip path: nothing is drawn and the stored states are not read.
            composer.Q();
        }
        return K4.n_2.a;
    }
}
