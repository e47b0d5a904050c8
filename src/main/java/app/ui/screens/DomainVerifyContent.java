/*
 * Renders one of two check sections from shared state holders: kind 0 is a domain check and any
 * other kind is a password check. Each pass builds a header row with a cached vector icon and
 * title, then a description, an input field, a verify button and a message chosen from the current
 * result. domainText, resultState and loading are read here and also handed to InputChangeHandler
 * and VerifyClickAction, so typing and clicking update the same holders that this content reads.
 * resultState must hold the result type that matches kind.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.scan.DomainSecurityResult;
import app.scan.PasswordBreachResult;
import app.scan.PolicyVerdict;
import app.firewall.SectionHeader;
import app.ui.theme.AppColors;


import java.util.ArrayList;

import z3.I6;
import z3.b5_2;
import z3.o5_2;

// Composable content of the two check sections; kind selects which one is shown
public final class DomainVerifyContent implements X4.e_2 {

    /**
     * Passed to VerifyClickAction; the click handler is rebuilt whenever composer.h reports that
     * this value changed.
     */
    public final m5.e_2 viewModel;
    /**
     * Text typed into the input field; for kind 0 a domain and for other kinds the secret entered
     * in the password field.
     */
    public final s0.V_2 domainText;
    /**
     * Holds a DomainSecurityResult for kind 0 and a PasswordCheckResult otherwise; null means no
     * message is drawn under the button.
     */
    public final s0.V_2 resultState;
    /**
     * Boolean flag; while true the verify button is disabled and it is also passed to
     * ButtonContent.
     */
    public final s0.V_2 loading;
    public final int kind;

    public DomainVerifyContent(m5.e_2 viewModel, s0.V_2 domainText, s0.V_2 resultState, s0.V_2 loading, int kind){
        this.kind = kind;
        this.viewModel = viewModel;
        this.domainText = domainText;
        this.resultState = resultState;
        this.loading = loading;
    }

    // Renders a section: header row with icon and title, description, input field,
    // verify button and the message for the current result
    @Override
    public final Object i(Object composerObj, Object changed) {
        // Marker that composer.M() returns for a slot with nothing stored yet; compared against it
        // before handlers are created.
        s0.P_2 empty = s0.l_2.a;
        E0.l_2 modifier = E0.l_2.a;
        switch (kind) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerObj;
                // When the low two bits of changed equal 2 and composer.D() is true, only
                // composer.Q() runs and nothing is emitted in this pass.
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    E0.f_2 verticalAlignment = E0.b_2.q;
                    c0.b_2 arrangement = c0.k_2.a;
                    c0.Q_2 rowPolicy = c0.P_2.a(new c0.h_2(8), verticalAlignment, composer, 54);
                    int keyHash = composer.P;
                    s0.f0_2 localMap = composer.m();
                    E0.o_2 rowModifier = E0.a_2.c(modifier, composer);
                    c1.j.c.getClass();
                    c1.n_2 nodeFactory = c1.i.b;
                    // Opens the header row node: with composer.O set the node comes from
                    // nodeFactory, otherwise composer.i0() runs; the row policy, locals and
                    // modifier are then written, and the key hash only on first creation or when
                    // the stored value differs.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    s0.d_2.O(c1.i.e, rowPolicy, composer);
                    s0.d_2.O(c1.i.d, localMap, composer);
                    c1.h_2 setKeyHash = c1.i.f;
                    if (composer.O || !Y4.i.a(composer.M(), keyHash)) {
                        Z.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    s0.d_2.O(c1.i.c, rowModifier, composer);
                    // Builds the icon once and caches it
                    R0.e_2 icon = o5_2.a;
                    // The static field keeps the built icon, so the path is built at most once for
                    // all instances and later passes reuse it.
                    if (icon == null) {
                        R0.d_2 builder = new R0.d_2("Filled.VerifiedUser");
                        int defaultFillType = R0.A_2.a;
                        L0.U_2 fill = new L0.U_2(L0.v_2.b);
                        C.r0_2 path = new C.r0_2(1);
                        path.m(12.0F, 1.0F);
                        path.k(3.0F, 5.0F);
                        path.s(6.0F);
                        path.g(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                        path.g(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                        path.k(21.0F, 5.0F);
                        path.l(-9.0F, -4.0F);
                        path.d();
                        path.m(10.0F, 17.0F);
                        path.l(-4.0F, -4.0F);
                        path.l(1.41F, -1.41F);
                        path.k(10.0F, 14.17F);
                        path.l(6.59F, -6.59F);
                        path.k(18.0F, 9.0F);
                        path.l(-8.0F, 8.0F);
                        path.d();
                        R0.d_2.a(builder, path.g, fill);
                        icon = builder.b();
                        o5_2.a = icon;
                    }
                    long accent = AppColors.accent();
                    p0.j0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 20), accent, composer, 432, 0);
                    SectionHeader.Title(z3.n0.a(R.string.domain_check_00b2, composer), 0L, composer, 0, 2);
                    // Closes the header row, so the description and everything after it are not
                    // placed inside the row.
                    composer.q(true);
                    String description = z3.n0.a(R.string.check_whether_a_sender_00b1, composer);
                    long descriptionSize = I6.b(12);
                    p0.P1_2.b(description, null, AppColors.mutedText(), descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    String value = (String) domainText.getValue();
                    E0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // Each V(key) is paired with a later q(false); keep the pairs balanced when
                    // adding or removing calls between them.
                    composer.V(-150741534);
                    Object onValueChange = composer.M();
                    // The change handler captures only the state holders, so it is created once,
                    // stored with f0 and reused on every later pass.
                    if (onValueChange == empty) {
                        onValueChange = new TextInputHandler(domainText, resultState, 0);
                        composer.f0(onValueChange);
                    }
                    X4.c_2 onChange = (X4.c_2) onValueChange;
                    composer.q(false);
                    p0.I0_2.a(value, onChange, fillWidth, false, null, null, ComposeLambdaCache.lambda10, null, null, null, true, 0, 0, null, null, composer, 12583344, 12582912, 8257400);
                    // The button is enabled only when loading is false and g5.h_2.x returns false
                    // for the current text.
                    boolean isVerifyEnabled = !(Boolean)loading.getValue() && !g5.h_2.x((String)domainText.getValue());
                    c0.L_2 buttonDefaults = p0.p_2.a;
                    p0.o_2 buttonColors = p0.p_2.a(AppColors.accent(), 0L, composer, 14);
                    composer.V(-150733178);
                    boolean scopeChanged = composer.h(viewModel);
                    Object onClickValue = composer.M();
                    // Unlike the change handler, the click action is rebuilt when viewModel
                    // changes, so a click never goes to a stale view model.
                    if (scopeChanged || onClickValue == empty) {
                        onClickValue = new CheckoutLauncher(viewModel, loading, resultState, domainText, 0);
                        composer.f0(onClickValue);
                    }
                    X4.a_2 onClick = (X4.a_2) onClickValue;
                    composer.q(false);
                    p0.X0_2.b(onClick, fillWidth, isVerifyEnabled, null, buttonColors, null, null, null, A0.h_2.b(1424312254, new ButtonContent(0, loading), composer), composer, 805306416, 488);

                    // The cast throws ClassCastException if resultState holds a result of another
                    // type.
                    DomainSecurityResult resultVal = (DomainSecurityResult)resultState.getValue();

                    if (resultVal != null) {
                        String err = resultVal.error;
                        // Error codes are checked before the record fields; "invalid_domain" and
                        // "no_such_domain" get their own texts, and the second one includes the
                        // domain.
                        if (err != null && err.equals("invalid_domain")) {
                            composer.V(23146237);
                            p0.P1_2.b(z3.n0.a(R.string.enter_a_valid_domain_00ae, composer), null, AppColors.warning(), I6.a(12.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            composer.q(false);
                        } else if (err != null && err.equals("no_such_domain")) {
                            composer.V(23150630);
                            p0.P1_2.b(z3.n0.b(R.string.does_not_exist_00af, new Object[]{resultVal.domain}, composer), null, AppColors.danger(), I6.a(12.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            composer.q(false);
                        } else if (err != null) {
                            composer.V(23154912);
                            p0.P1_2.b(z3.n0.b(R.string.check_failed_0063, new Object[]{err}, composer), null, AppColors.warning(), I6.a(12.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            composer.q(false);
                        } else if (err == null && resultVal.hasSpf && (resultVal.dmarcPolicy == PolicyVerdict.REJECT || resultVal.dmarcPolicy == PolicyVerdict.QUARANTINE)) {
                            composer.V(23158964);
                            p0.P1_2.b(z3.n0.b(R.string.is_protected_dmarc_policy_00b0, new Object[]{resultVal.domain, resultVal.dmarcPolicy.name()}, composer), null, AppColors.success(), I6.b(13), q1.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                            composer.q(false);
                        } else {
                            composer.V(23166573);
                            p0.P1_2.b(z3.n0.b(R.string.spf_dmarc_policy_00b3, new Object[]{resultVal.domain, resultVal.hasSpf ? "OK" : "MISSING", resultVal.dmarcPolicy.name()}, composer), null, AppColors.warning(), I6.a(12.5), q1.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                            composer.q(false);
                        }
                    }
                }
                return K4.n_2.a;
            }
            default: {
                // Every kind other than 0 draws the password check section, so it uses the same
                // layout but different icon, texts, field options and result type.
                s0.o_2 composer3 = (s0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    E0.f_2 verticalAlignment = E0.b_2.q;
                    c0.b_2 arrangement = c0.k_2.a;
                    c0.Q_2 rowPolicy = c0.P_2.a(new c0.h_2(8), verticalAlignment, composer3, 54);
                    int keyHash = composer3.P;
                    s0.f0_2 localMap = composer3.m();
                    E0.o_2 rowModifier = E0.a_2.c(modifier, composer3);
                    c1.j.c.getClass();
                    c1.n_2 nodeFactory = c1.i.b;
                    composer3.Z();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.i0();
                    }
                    s0.d_2.O(c1.i.e, rowPolicy, composer3);
                    s0.d_2.O(c1.i.d, localMap, composer3);
                    c1.h_2 setKeyHash = c1.i.f;
                    if (composer3.O || !Y4.i.a(composer3.M(), keyHash)) {
                        Z.a_2.p(keyHash, composer3, keyHash, setKeyHash);
                    }
                    s0.d_2.O(c1.i.c, rowModifier, composer3);
                    // Builds the icon once and caches it
                    R0.e_2 icon = b5_2.a;
                    if (icon == null) {
                        R0.d_2 builder = new R0.d_2("Filled.Lock");
                        int defaultFillType = R0.A_2.a;
                        L0.U_2 fill = new L0.U_2(L0.v_2.b);
                        C.r0_2 path = new C.r0_2(1);
                        path.m(18.0F, 8.0F);
                        path.j(-1.0F);
                        path.k(17.0F, 6.0F);
                        path.g(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                        ArrayList nodes = path.g;
                        nodes.add(new R0.m_2(7.0F, 3.24F, 7.0F, 6.0F));
                        path.s(2.0F);
                        path.k(6.0F, 8.0F);
                        path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.s(10.0F);
                        path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.j(12.0F);
                        path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.k(20.0F, 10.0F);
                        path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.d();
                        path.m(12.0F, 17.0F);
                        path.g(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.n(0.9F, -2.0F, 2.0F, -2.0F);
                        path.n(2.0F, 0.9F, 2.0F, 2.0F);
                        path.n(-0.9F, 2.0F, -2.0F, 2.0F);
                        path.d();
                        path.m(15.1F, 8.0F);
                        path.k(8.9F, 8.0F);
                        path.k(8.9F, 6.0F);
                        path.g(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        path.g(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                        path.s(2.0F);
                        path.d();
                        R0.d_2.a(builder, nodes, fill);
                        icon = builder.b();
                        b5_2.a = icon;
                    }
                    long accent = AppColors.accent();
                    p0.j0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 20), accent, composer3, 432, 0);
                    SectionHeader.Title(z3.n0.a(R.string.password_check_02d5, composer3), 0L, composer3, 0, 2);
                    composer3.q(true);

                    String description = z3.n0.a(R.string.find_out_whether_a_02d4, composer3);
                    long descriptionSize = I6.b(12);
                    p0.P1_2.b(description, null, AppColors.mutedText(), descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);

                    String value = (String) domainText.getValue();
                    // These transformation and keyboard options are passed only to this branch's
                    // field; the domain field leaves those slots null.
                    r1.t_2 visualTransformation = new r1.t_2(0);
                    i0.W_2 keyboardOptions = new i0.W_2(115);
                    E0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                    composer3.V(-1683325555);
                    Object onValueChange = composer3.M();
                    if (onValueChange == empty) {
                        onValueChange = new TextInputHandler(domainText, resultState, 1);
                        composer3.f0(onValueChange);
                    }
                    X4.c_2 onChange = (X4.c_2) onValueChange;
                    composer3.q(false);
                    p0.I0_2.a(value, onChange, fillWidth, false, null, null, ComposeLambdaCache.lambda14, visualTransformation, keyboardOptions, null, true, 0, 0, null, null, composer3, 12583344, 12779520, 8208248);
                    // Enabled only when not loading and the text is non-empty; an empty string ""
                    // keeps the button disabled.
                    boolean isVerifyChecked = !(Boolean)loading.getValue() && ((String)domainText.getValue()).length() > 0;
                    c0.L_2 buttonDefaults = p0.p_2.a;
                    p0.o_2 buttonColors = p0.p_2.a(AppColors.accent(), 0L, composer3, 14);
                    composer3.V(-1683303144);
                    boolean scopeChanged = composer3.h(viewModel);
                    Object onClickValue = composer3.M();
                    if (scopeChanged || onClickValue == empty) {
                        onClickValue = new CheckoutLauncher(viewModel, loading, resultState, domainText, 1);
                        composer3.f0(onClickValue);
                    }
                    X4.a_2 onClick = (X4.a_2) onClickValue;
                    composer3.q(false);
                    p0.X0_2.b(onClick, fillWidth, isVerifyChecked, null, buttonColors, null, null, null, A0.h_2.b(-812085226, new ButtonContent(3, loading), composer3), composer3, 805306416, 488);

                    // Cast to PasswordCheckResult; resultState must hold that type for this kind.
                    PasswordBreachResult resultVal1 = (PasswordBreachResult)resultState.getValue();

                    // Outer group opened before the null check and closed after the result block,
                    // so it is balanced even when no result exists.
                    composer3.V(-1683269297);
                    if (resultVal1 != null) {
                        String err1 = resultVal1.error;

                        // "rate_limited" gets a dedicated warning; every other error code is
                        // inserted into the generic error text like the domain branch.
                        if (err1 != null && err1.equals("rate_limited")) {
                            composer3.V(1137399430);
                            p0.P1_2.b(z3.n0.a(R.string.too_many_requests_try_0069, composer3), null, AppColors.warning(), I6.a(12.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                            composer3.q(false);
                        } else if (err1 != null) {
                            composer3.V(1137403464);
                            p0.P1_2.b(z3.n0.b(R.string.check_failed_0063, new Object[]{err1}, composer3), null, AppColors.warning(), I6.a(12.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                            composer3.q(false);
                        } else if (err1 == null && resultVal1.exposedCount > 0L) {
                            composer3.V(899897792);
                            p0.P1_2.b(z3.n0.b(R.string.seen_times_in_data_02d0, new Object[]{resultVal1.exposedCount}, composer3), null, AppColors.danger(), I6.b(13), q1.k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199680, 0, 131026);

                            p0.P1_2.b(z3.n0.a(R.string.change_this_password_everywhere_02ce, composer3), null, AppColors.warning(), I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                            composer3.q(false);
                        } else {
                            composer3.V(1137417154);
                            p0.P1_2.b(z3.n0.a(R.string.not_found_in_known_02d3, composer3), null, AppColors.success(), I6.b(13), q1.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199680, 0, 131026);
                            composer3.q(false);
                        }
                    }
                    composer3.q(false);
                    // The footnote is drawn on every non-skipped pass, even when the result is
                    // null.
                    String footnote = z3.n0.a(R.string.only_the_first_five_02d2, composer3);
                    long footnoteSize = I6.a(10.5);
                    p0.P1_2.b(footnote, null, AppColors.mutedText(), footnoteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                }
                return K4.n_2.a;
            }
        }
    }
}
