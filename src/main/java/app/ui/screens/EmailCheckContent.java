/*
 * Draws one of three Compose screens chosen by variant. It reads the shared s0.V_2 states on every
 * call, so a change in any of them shows on the next composition. Variant 0 is a single consent
 * button. Variant 1 is the breach-check form, which turns an EmailBreachResult into colored
 * messages and an expandable breach list. Any other variant (the second constructor sets 2) is a
 * scrollable text tool with an optional status line, an optional copyable text and a profile
 * button. Click actions are stored in composer slots and reused until their keys change, and each
 * case casts the fields to the types its constructor stored.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import A3.D4_2;

import android.content.Context;


import java.util.List;

import app.firewall.SectionHeader;
import app.scan.DeferredAction;
import app.scan.EmailBreachResult;
import app.scan.VpnPrefs;
import app.theme.AppColors;
import z3.I6;
import z3.V4_2;
import z3.n0;

public final class EmailCheckContent implements X4.e_2 {
    public final int variant;
    public final Context context;
    /**
     * Holds the m5.e_2 connection controller from the first constructor and the display text from
     * the second. Variants 0 and 1 cast it to m5.e_2 and the default case casts it to String, so
     * variant must match the constructor that filled it or the cast throws ClassCastException.
     */
    public final Object extra;
    /**
     * Text state that every case reads as a String. Variant 1 writes it through StateUpdater
     * variant 2 and the default case writes it through variant 11.
     */
    public final s0.V_2 inputState;
    /**
     * In variants 0 and 1 this is a Boolean loading flag, and true disables the check button. In
     * the default case it is a nullable String status, drawn only when non-null.
     */
    public final s0.V_2 statusState;
    /**
     * Holds the EmailBreachResult state for variants 0 and 1, and the d1.h0_2 clipboard for the
     * default case, which passes it to DeferredAction.
     */
    public final Object holder;
    /**
     * Variants 0 and 1 hand this s0.V_2 to ConsentFlow. In the default case it is an X4.a_2 click
     * action, used only when VpnPrefs.hasProfile returns true.
     */
    public final Object action;

    /**
     * The caller must pick variant 0 or 1 here. Any other value sends these fields into the
     * default case, whose casts to String and d1.h0_2 would fail.
     */
    public EmailCheckContent(Context context, m5.e_2 connectionController, s0.V_2 emailState, s0.V_2 loadingState, s0.V_2 resultState, s0.V_2 onCheckAction, int variant) {
        this.variant = variant;
        this.context = context;
        this.extra = connectionController;
        this.inputState = emailState;
        this.statusState = loadingState;
        this.holder = resultState;
        this.action = onCheckAction;
    }

    /**
     * Always sets variant to 2, which reaches the default case of i.
     */
    public EmailCheckContent(String text, d1.h0_2 clipboard, Context context, X4.a_2 onProfileAction, s0.V_2 inputState, s0.V_2 errorState) {
        this.variant = 2;
        this.extra = text;
        this.holder = clipboard;
        this.context = context;
        this.action = onProfileAction;
        this.inputState = inputState;
        this.statusState = errorState;
    }

    @Override
    public final Object i(Object composerArg, Object changed) {
        s0.V_2 loadingState = this.statusState;
        // Only the low two bits of changed are used. When they equal 2 and composer.D() is true,
        // every case takes the composer.Q() branch and draws nothing.
        int i = ((Number) changed).intValue() & 3;
        // Each cached action below compares composer.M() with this marker to tell an unfilled slot
        // from a stored object.
        s0.P_2 emptySlot = s0.l_2.a;
        E0.l_2 modifier = E0.l_2.a;
        K4.n_2 unit = K4.n_2.a;
        Object onCheckAction = this.action;
        Context context = this.context;
        Object email = this.extra;
        s0.V_2 emailState = this.inputState;
        switch (this.variant) {
            case 0:
                s0.o_2 composer = (s0.o_2) composerArg;
                if (i != 2 || !composer.D()) {
                    composer.V(850527005);
                    boolean contextChanged = composer.h(context);
                    m5.e_2 connectionController = (m5.e_2) email;
                    boolean invalid = contextChanged | composer.h(connectionController);
                    // The ConsentFlow is rebuilt when the h check on either context or the
                    // controller reports true, or on the first pass when the slot is empty.
                    // Otherwise the stored one is reused, so the button keeps the same click
                    // object across recompositions.
                    Object cached = composer.M();
                    if (invalid || cached == emptySlot) {
                        s0.V_2 emailState2 = this.inputState;
                        s0.V_2 loadingState2 = this.statusState;
                        Context context2 = this.context;
                        s0.V_2 stateResult = (s0.V_2) this.holder;
                        s0.V_2 stateAction = (s0.V_2) onCheckAction;
                        ConsentFlow consentFlow = new ConsentFlow(context2, emailState2, connectionController, loadingState2, stateResult, stateAction);
                        composer.f0(consentFlow);
                        cached = consentFlow;
                    }
                    X4.a_2 action = (X4.a_2) cached;
                    // Pairs with the composer.V(850527005) call above, so keep the two together
                    // when moving code.
                    composer.q(false);
                    p0.X0_2.h(action, null, false, null, null, null, ButtonComposables.composable14, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                s0.o_2 composer2 = (s0.o_2) composerArg;
                if (i != 2 || !composer2.D()) {
                    E0.f_2 centerVertically = E0.b_2.q;
                    c0.b_2 arrangement = c0.k_2.a;
                    c0.Q_2 rowPolicy = c0.P_2.a(new c0.h_2(8), centerVertically, composer2, 54);
                    int compositeKeyHash = composer2.P;
                    s0.f0_2 localMap = composer2.m();
                    E0.o_2 rowModifier = E0.a_2.c(modifier, composer2);
                    c1.j.c.getClass();
                    c1.n_2 nodeFactory = c1.i.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    s0.d_2.O(c1.i.e, rowPolicy, composer2);
                    s0.d_2.O(c1.i.d, localMap, composer2);
                    c1.h_2 setHash = c1.i.f;
                    // The hash is written again only while inserting (O is true) or when the
                    // current slot's value differs from compositeKeyHash. Ordinary recompositions
                    // with an unchanged hash skip the write.
                    if (composer2.O || !Y4.i.a(composer2.M(), Integer.valueOf(compositeKeyHash))) {
                        Z.a_2.p(compositeKeyHash, composer2, compositeKeyHash, setHash);
                    }
                    s0.d_2.O(c1.i.c, rowModifier, composer2);
                    // the envelope icon is built once and cached
                    R0.e_2 emailIcon = V4_2.a;
                    if (emailIcon == null) {
                        R0.d_2 iconBuilder = new R0.d_2("Filled.Email");
                        int fillType = R0.A_2.a;
                        long fillColor = L0.v_2.b;
                        L0.U_2 fill = new L0.U_2(fillColor);
                        C.r0_2 path = new C.r0_2(1);
                        path.m(20.0f, 4.0f);
                        path.k(4.0f, 4.0f);
                        path.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.k(2.0f, 18.0f);
                        path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.j(16.0f);
                        path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.k(22.0f, 6.0f);
                        path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.d();
                        path.m(20.0f, 8.0f);
                        path.l(-8.0f, 5.0f);
                        path.l(-8.0f, -5.0f);
                        path.k(4.0f, 6.0f);
                        path.l(8.0f, 5.0f);
                        path.l(8.0f, -5.0f);
                        path.s(2.0f);
                        path.d();
                        R0.d_2.a(iconBuilder, path.g, fill);
                        emailIcon = iconBuilder.b();
                        V4_2.a = emailIcon;
                    }
                    long iconTint = AppColors.accent();
                    p0.j0_2.a(emailIcon, null, androidx.compose.foundation.layout.c_2.i(modifier, 20), iconTint, composer2, 432, 0);
                    SectionHeader.header(n0.a(R.string.breach_check_006f, composer2), 0L, composer2, 0, 2);
                    // Pairs with composer2.Z() above, so only the icon and the section header are
                    // emitted inside that node. The description, field, button and result lines
                    // follow after it.
                    composer2.q(true);
                    String description = n0.a(R.string.find_out_whether_an_006d, composer2);
                    long descriptionSize = I6.b(12);
                    long descriptionColor = AppColors.muted();
                    p0.P1_2.b(description, null, descriptionColor, descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    String emailText = (String) emailState.getValue();
                    E0.o_2 fillElement = androidx.compose.foundation.layout.c_2.a;
                    composer2.V(850553816);
                    Object emailChange = composer2.M();
                    if (emailChange == emptySlot) {
                        // StateUpdater variant 2 stores each edit unchanged. Variant 11, used by
                        // the default case, passes edits through g5.h_2.J first.
                        emailChange = new StateUpdater(2, emailState);
                        composer2.f0(emailChange);
                    }
                    X4.c_2 onEmailChange = (X4.c_2) emailChange;
                    composer2.q(false);
                    p0.I0_2.a(emailText, onEmailChange, fillElement, false, null, null, ButtonComposables.composable18, null, null, null, true, 0, 0, null, null, composer2, 12583344, 12582912, 8257400);
                    // Example: while a check runs (loading is true) the button stays disabled even
                    // with text entered. When idle it is enabled only if g5.h_2.x returns false
                    // for the current email.
                    boolean canCheck = !((Boolean) loadingState.getValue()).booleanValue() && !g5.h_2.x((String) emailState.getValue());
                    c0.L_2 contentPadding = p0.p_2.a;
                    p0.o_2 buttonColors = p0.p_2.a(AppColors.accent(), 0L, composer2, 14);
                    composer2.V(850561361);
                    boolean contextChanged2 = composer2.h(context);
                    m5.e_2 connectionController2 = (m5.e_2) email;
                    boolean invalid2 = contextChanged2 | composer2.h(connectionController2);
                    Object checkCached = composer2.M();
                    // Uses the same keying as variant 0. The action is rebuilt when context or the
                    // controller changes, so a click always captures the current controller and
                    // the states it writes back to.
                    if (invalid2 || checkCached == emptySlot) {
                        s0.V_2 stateAction2 = (s0.V_2) onCheckAction;
                        s0.V_2 loadingState3 = this.statusState;
                        s0.V_2 stateResult2 = (s0.V_2) this.holder;
                        Context context3 = this.context;
                        s0.V_2 emailState3 = this.inputState;
                        checkCached = new ConsentFlow(context3, connectionController2, loadingState3, stateResult2, emailState3, stateAction2);
                        composer2.f0(checkCached);
                    }
                    X4.a_2 action2 = (X4.a_2) checkCached;
                    composer2.q(false);
                    // ButtonContent receives loadingState, so the button's content can follow the
                    // same flag that disables it.
                    p0.X0_2.b(action2, fillElement, canCheck, null, buttonColors, null, null, null, A0.h_2.b(912830816, new ButtonContent(5, loadingState), composer2), composer2, 805306416, 488);
                    // A null result means no check has finished yet. No message is drawn and only
                    // the footer appears.
                    EmailBreachResult result = (EmailBreachResult) ((s0.V_2) this.holder).getValue();
                    composer2.V(850585855);
                    if (result != null) {
                        String error = result.error;
                        // Branch order matters. The two known error codes from BreachCheckTask get
                        // their own strings. Any other error, such as HTTP 500, too_large or an
                        // exception class name, is formatted into a generic string. Only an
                        // error-free result reaches the clean or breached branches.
                        if (Y4.i.a(error, "invalid_email")) {
                            composer2.V(-174563522);
                            p0.P1_2.b(n0.a(R.string.enter_a_valid_email_0067, composer2), null, AppColors.error(), I6.a(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                            composer2.q(false);
                        } else if (Y4.i.a(error, "rate_limited")) {
                            composer2.V(-174559325);
                            p0.P1_2.b(n0.a(R.string.too_many_requests_try_0069, composer2), null, AppColors.error(), I6.a(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                            composer2.q(false);
                        } else if (error != null) {
                            composer2.V(-174555291);
                            p0.P1_2.b(n0.b(R.string.check_failed_0063, new Object[]{error}, composer2), null, AppColors.error(), I6.a(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                            composer2.q(false);
                        } else if (!result.isBreached) {
                            composer2.V(-174551236);
                            p0.P1_2.b(n0.a(R.string.no_breaches_found_for_005f, composer2), null, AppColors.success(), I6.b(13), q1.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                            composer2.q(false);
                        } else {
                            composer2.V(-1115952781);
                            List breaches = result.breaches;
                            // The breach count is the list size, passed as the format argument.
                            // For three breaches the string receives 3.
                            p0.P1_2.b(n0.b(R.string.found_in_breaches_006e, new Object[]{Integer.valueOf(breaches.size())}, composer2), null, AppColors.warning(), I6.a(13.5d), q1.k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                            p0.P1_2.b(n0.a(R.string.change_the_password_of_0068, composer2), null, AppColors.textPrimary(), I6.a(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                            p0.P1_2.b(n0.a(R.string.turn_on_two_step_006c, composer2), null, AppColors.error(), I6.a(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                            composer2.V(-174530226);
                            // Keyed on result: a new EmailBreachResult gets a fresh state set to
                            // false, so a list expanded for an earlier check starts collapsed
                            // again.
                            boolean resultChanged = composer2.f(result);
                            Object expandedCached = composer2.M();
                            if (resultChanged || expandedCached == emptySlot) {
                                expandedCached = s0.d_2.H(Boolean.FALSE, s0.P_2.l);
                                composer2.f0(expandedCached);
                            }
                            s0.V_2 mutableState = (s0.V_2) expandedCached;
                            composer2.q(false);
                            composer2.V(-174527713);
                            boolean stateChanged = composer2.f(mutableState);
                            Object toggleCached = composer2.M();
                            // The toggle action is stored per expanded-state object, so it is
                            // rebuilt whenever that state is replaced for a new result.
                            if (stateChanged || toggleCached == emptySlot) {
                                toggleCached = new StateUpdateAction(11, mutableState);
                                composer2.f0(toggleCached);
                            }
                            X4.a_2 action3 = (X4.a_2) toggleCached;
                            composer2.q(false);
                            p0.X0_2.h(action3, null, false, null, null, null, A0.h_2.b(1382046931, new ToggleContent(result, 4, mutableState), composer2), composer2, 805306368, 510);
                            // The full list is drawn only while the expanded state is true. Its
                            // entries are joined by L4.m_2.t with a bullet separator.
                            if (((Boolean) mutableState.getValue()).booleanValue()) {
                                p0.P1_2.b(L4.m_2.t(breaches, " \u2022 ", null, null, null, 62), null, AppColors.muted(), I6.a(11.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                            }
                            composer2.q(false);
                        }
                    }
                    composer2.q(false);
                    // Drawn on every pass of variant 1, whether or not a result exists.
                    p0.P1_2.b(n0.a(R.string.results_come_from_a_006b, composer2), null, AppColors.muted(), I6.a(10.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                } else {
                    composer2.Q();
                }
                return unit;
            default:
                s0.o_2 composer3 = (s0.o_2) composerArg;
                if (i != 2 || !composer3.D()) {
                    E0.o_2 scrollModifier = D4_2.c(androidx.compose.foundation.layout.c_2.e(modifier, 0.0f, 480, 1), D4_2.b(composer3));
                    c0.b_2 arrangement2 = c0.k_2.a;
                    c0.v_2 columnPolicy = c0.t_2.a(new c0.h_2(8), E0.b_2.r, composer3, 6);
                    int compositeKeyHash2 = composer3.P;
                    s0.f0_2 localMap2 = composer3.m();
                    E0.o_2 columnModifier = E0.a_2.c(scrollModifier, composer3);
                    c1.j.c.getClass();
                    c1.n_2 nodeFactory2 = c1.i.b;
                    composer3.Z();
                    if (composer3.O) {
                        composer3.l(nodeFactory2);
                    } else {
                        composer3.i0();
                    }
                    s0.d_2.O(c1.i.e, columnPolicy, composer3);
                    s0.d_2.O(c1.i.d, localMap2, composer3);
                    c1.h_2 setHash2 = c1.i.f;
                    // Same hash-write rule as in variant 1.
                    if (composer3.O || !Y4.i.a(composer3.M(), Integer.valueOf(compositeKeyHash2))) {
                        Z.a_2.p(compositeKeyHash2, composer3, compositeKeyHash2, setHash2);
                    }
                    s0.d_2.O(c1.i.c, columnModifier, composer3);
                    String title = n0.a(R.string.paste_the_wireguard_profile_03c0, composer3);
                    long titleSize = I6.b(13);
                    long titleColor = AppColors.muted();
                    p0.P1_2.b(title, null, titleColor, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                    String inputText = (String) emailState.getValue();
                    Object defaultStyle = l1.H_2.d;
                    long inputSize = I6.b(11);
                    q1.m_2 monospace = q1.q_2.c;
                    // This style sets only inputSize. The monospace family is applied to the
                    // copyable text below, not to the field.
                    l1.H_2 inputStyle = new l1.H_2(0L, inputSize, null, 0L, 0, 0L, 16777181);
                    E0.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 140, 0.0f, 2);
                    composer3.V(-30396743);
                    Object inputChange = composer3.M();
                    if (inputChange == emptySlot) {
                        // StateUpdater variant 11 falls to its default branch, which passes each
                        // edit through g5.h_2.J with 4000 before storing it.
                        inputChange = new StateUpdater(11, emailState);
                        composer3.f0(inputChange);
                    }
                    X4.c_2 onInputChange = (X4.c_2) inputChange;
                    composer3.q(false);
                    p0.I0_2.a(inputText, onInputChange, fieldModifier, false, inputStyle, null, ThreatComposables.contentSeven, null, null, null, false, 0, 0, null, null, composer3, 12583344, 0, 8388440);
                    String status = (String) loadingState.getValue();
                    composer3.V(-30381963);
                    // A null status hides the warning line completely.
                    if (status != null) {
                        long statusSize = I6.b(12);
                        p0.P1_2.b(status, null, AppColors.warning(), statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                    }
                    composer3.q(false);
                    composer3.V(-30379418);
                    String envelope = (String) email;
                    // The label, the text and the copy button appear only when the second
                    // constructor received non-null text.
                    if (envelope != null) {
                        String label = n0.a(R.string.this_devices_public_key_03ae, composer3);
                        long labelSize = I6.b(12);
                        p0.P1_2.b(label, null, AppColors.muted(), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                        long envelopeSize = I6.b(11);
                        p0.P1_2.b(envelope, null, AppColors.textPrimary(), envelopeSize, null, monospace, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 130994);
                        composer3.V(-30370676);
                        d1.h0_2 resultHolder = (d1.h0_2) this.holder;
                        boolean holderChanged = composer3.h(resultHolder) | composer3.f(envelope);
                        Object copyCached = composer3.M();
                        // Keyed on the clipboard holder and envelope: the copy action is reused
                        // until either of them changes.
                        if (holderChanged || copyCached == emptySlot) {
                            copyCached = new DeferredAction(resultHolder, 5, envelope);
                            composer3.f0(copyCached);
                        }
                        X4.a_2 action4 = (X4.a_2) copyCached;
                        composer3.q(false);
                        p0.X0_2.f(action4, null, false, null, null, null, null, ThreatComposables.contentEight, composer3, 805306368, 510);
                    }
                    composer3.q(false);
                    composer3.V(-30366631);
                    VpnPrefs prefs = VpnPrefs.INSTANCE;
                    // The profile button is shown only when VpnPrefs.hasProfile(context) is true.
                    // Its click is the X4.a_2 passed to the second constructor.
                    if (VpnPrefs.hasProfile(context)) {
                        A0.c_2 profileContent = ThreatComposables.contentNine;
                        p0.X0_2.h((X4.a_2) onCheckAction, null, false, null, null, null, profileContent, composer3, 805306368, 510);
                    }
                    composer3.q(false);
                    // Closes the column node opened by composer3.Z(), after all the children above
                    // have been emitted.
                    composer3.q(true);
                } else {
                    composer3.Q();
                }
                return unit;
        }
    }
}
