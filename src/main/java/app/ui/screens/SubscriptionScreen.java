/*
 * Renders a subscription panel from a LicenseInfo: the current plan and time left, three priced
 * plan entries, a payment-reference field with two purchase buttons, a restore button shown only
 * when a "pending_ref" preference is stored, and a code field with a submit button plus, for paid
 * tiers, an extra action button. The constructor captures the license state, context, scope,
 * activity host and two shared state holders, and i draws everything in one pass. State holders
 * and click objects are kept in slots and rebuilt only when a slot is empty or a tracked input
 * changes. The purchaseInProgress flag connects launchPurchase and the buttons: launchPurchase
 * sets it before handing off work, and every purchase and restore button is disabled while it is
 * true.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import android.content.Context;
import android.content.SharedPreferences;


import app.renritec.task.MiscUtils;
import app.filter.LicenseInfo;
import app.filter.LicenseManager;
import app.filter.LicenseTier;
import app.firewall.SectionHeader;
import app.flow.AppColors;

import com.drasadex.renritec.ui.MainActivity;

import helpers.FieldRegistry;

import z3.I6;

/**
 * Implements X4.e_2 through i, which casts its first argument to s0.o_2 and reads flags from the
 * second; all seven fields are fixed at construction and only read there.
 */
public final class SubscriptionScreen implements X4.e_2 {
    /**
     * Supplies tier, expiresAt and detail for the plan heading and expiry line; i reads it once
     * per call.
     */
    public final LicenseInfo state;
    public final Context context;
    /**
     * Passed to d together with the pending count, so a new refreshKey re-reads the restore
     * preference even when the count is unchanged.
     */
    public final int refreshKey;
    public final m5.e_2 scope;
    public final ActivityHost activity;
    /**
     * Shared with the restore, submit and activation actions; its value is one of the inputs that
     * triggers recomputing showRestore.
     */
    public final s0.V_2 pendingCount;
    public final s0.V_2 codeInput;

    public SubscriptionScreen(LicenseInfo state, Context context, int refreshKey,
                              m5.e_2 scope, ActivityHost activity,
                              s0.V_2 pendingCount, s0.V_2 codeInput) {
        this.state = state;
        this.context = context;
        this.refreshKey = refreshKey;
        this.scope = scope;
        this.activity = activity;
        this.pendingCount = pendingCount;
        this.codeInput = codeInput;
    }

    /**
     * Starts a checkout for the given tier; activity must be a MainActivity, because progress and
     * error strings are written to its unlockState.
     */
    public static final void launchPurchase(
            ActivityHost activity, Context ctx,
            m5.e_2 scope,
            s0.V_2 purchaseInProgress,
            s0.V_2 pillDeepLinkSent, s0.V_2 showRestore,
            LicenseTier tier) {
        // Makes repeated taps harmless: once a purchase is underway, further calls return before
        // any message or work is started.
        if ((Boolean) purchaseInProgress.getValue()) return;
        // the checkout address must be an https link
        if (!g5.o_2.k(g5.h_2.K("").toString(), "https://", false)) {
            // On this branch purchaseInProgress is never set, so the buttons stay enabled and the
            // user can retry.
            String err = ctx.getString(R.string.could_not_open_the_03a2);
            Y4.i.d(err, "getString(...)");
            ((MainActivity) activity).unlockState.setValue(err);
            return;
        }
        // The flag is raised before the OpenUriInBrowser work is handed to scope, so a second tap
        // during that window already hits the early return.
        purchaseInProgress.setValue(true);
        String opening = ctx.getString(R.string.opening_the_payment_page_03a3);
        Y4.i.d(opening, "getString(...)");
        ((MainActivity) activity).unlockState.setValue(opening);
        // OpenUriInBrowser receives purchaseInProgress, pillDeepLinkSent and showRestore, which
        // lets it update those holders after the hand-off.
        h5.y.o(scope, null, new OpenUriInBrowser(ctx, (MainActivity) activity, tier,
                pillDeepLinkSent, purchaseInProgress, showRestore, null), 3);
    }

    @Override
    public final Object i(Object composable, Object intValue) {
        s0.o_2 uiAnimator = (s0.o_2) composable;
        // The whole body runs unless the low two bits of intValue equal 2 and D() returns true; in
        // that case only Q() is called in the else branch.
        if ((((Number) intValue).intValue() & 3) != 2 || !uiAnimator.D()) {
            SectionHeader.title(z3.n0.a(R.string.subscription_02b2, uiAnimator), 0L, uiAnimator, 0, 2);
            LicenseInfo info = state;
            int ordinal = info.tier.ordinal();
            String planDisplayName;
            // Ordinals 0 to 2 each choose a plan-name string inside their own V/q(false) pair, so
            // opened and closed groups stay matched.
            if (ordinal == 0) {
                uiAnimator.V(-690657981);
                planDisplayName = z3.n0.a(R.string.free_02b4, uiAnimator);
                uiAnimator.q(false);
            } else if (ordinal == 1) {
                uiAnimator.V(-690655422);
                planDisplayName = z3.n0.a(R.string.pro_02b5, uiAnimator);
                uiAnimator.q(false);
            } else if (ordinal == 2) {
                uiAnimator.V(-690652729);
                planDisplayName = z3.n0.a(R.string.ultimate_02b6, uiAnimator);
                uiAnimator.q(false);
            } else {
                // Any ordinal above 2 closes its group first and then throws C2.c_2, so a tier
                // added to LicenseTier without a branch here fails during drawing.
                uiAnimator.V(-690659806);
                uiAnimator.q(false);
                throw new C2.c_2();
            }

            LicenseTier tier = info.tier;
            // FREE is drawn in the muted color and every paid tier in the success color; the same
            // FREE check later hides the expiry line and the activation button.
            long tierColor = tier == LicenseTier.FREE ? AppColors.textMuted() : AppColors.success();
            String planLabel = z3.n0.b(R.string.plan_029f, new Object[]{planDisplayName}, uiAnimator);
            q1.k_2 fontWeight = q1.k_2.l;
            p0.P1_2.b(planLabel, null, tierColor, I6.b(14), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, uiAnimator, 199680, 0, 131026);

            uiAnimator.V(-690637468);
            if (tier != LicenseTier.FREE) {
                String expiryText;
                long expiresAt = info.expiresAt;
                // An expiresAt of exactly Long.MAX_VALUE selects a separate string with no day
                // count.
                if (expiresAt == Long.MAX_VALUE) {
                    uiAnimator.V(-690633182);
                    expiryText = z3.n0.a(R.string.does_not_expire_02aa, uiAnimator);
                    uiAnimator.q(false);
                } else {
                    uiAnimator.V(-690630767);
                    // Integer division truncates: expiresAt 36 hours ahead gives 129600000 /
                    // 86400000 = 1 day, and an expiry two days in the past gives -2, which is
                    // clamped to 0.
                    long days = (expiresAt - System.currentTimeMillis()) / 86400000L;
                    if (days < 0) days = 0L;
                    expiryText = z3.n0.b(R.string.days_left_02a1, new Object[]{days, info.detail}, uiAnimator);
                    uiAnimator.q(false);
                }
                long expirySize = I6.b(12);
                p0.P1_2.b(expiryText, null, AppColors.textSecondary(), expirySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, uiAnimator, 3072, 0, 131058);
            }
            // Closes the group opened at -690637468 for both tiers, including FREE where nothing
            // is drawn inside it.
            uiAnimator.q(false);

            p0.X0_2.e(null, 0, AppColors.divider(), uiAnimator, 0, 3);
            Context ctx = context;
            Y4.i.e(ctx, "ctx");
            // Without price information the basic entry shows the literal "$0" instead of
            // formatPrice(ctx, 0).
            String pricePart = LicenseManager.isCountryUnknown(ctx) ? LicenseManager.formatLocalPrice(ctx, 0) : "$0";
            String basicPrice = z3.n0.b(R.string.free_02a4, new Object[]{pricePart}, uiAnimator);
            long basicSize = I6.b(13);
            p0.P1_2.b(basicPrice, null, AppColors.primary(), basicSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, uiAnimator, 199680, 0, 131026);
            String basicLbl = z3.n0.a(R.string.the_shield_the_scanners_02a3, uiAnimator);
            long basicLblSize = I6.b(12);
            p0.P1_2.b(basicLbl, null, AppColors.textSecondary(), basicLblSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, uiAnimator, 3072, 0, 131058);

            p0.X0_2.e(null, 0, AppColors.divider(), uiAnimator, 0, 3);
            String bp = LicenseManager.getBasicPrice(ctx);
            String bString = z3.n0.b(R.string.pro_02af, new Object[]{bp}, uiAnimator);
            long bStringSize = I6.b(13);
            p0.P1_2.b(bString, null, AppColors.accent(), bStringSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, uiAnimator, 199680, 0, 131026);
            String bsl = z3.n0.a(R.string.full_firewall_per_app_02ae, uiAnimator);
            long bslSize = I6.b(12);
            p0.P1_2.b(bsl, null, AppColors.textSecondary(), bslSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, uiAnimator, 3072, 0, 131058);

            p0.X0_2.e(null, 0, AppColors.divider(), uiAnimator, 0, 3);
            String mp = LicenseManager.getProPrice(ctx);
            String mpString = z3.n0.b(R.string.ultimate_02ba, new Object[]{mp}, uiAnimator);
            long mpStringSize = I6.b(13);
            p0.P1_2.b(mpString, null, AppColors.success(), mpStringSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, uiAnimator, 199680, 0, 131026);
            String msl = z3.n0.a(R.string.everything_in_pro_plus_02b9, uiAnimator);
            long mStringSize = I6.b(12);
            p0.P1_2.b(msl, null, AppColors.textSecondary(), mStringSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, uiAnimator, 3072, 0, 131058);

            p0.X0_2.e(null, 0, AppColors.divider(), uiAnimator, 0, 3);
            String pr = z3.n0.a(R.string.buying_opens_the_checkout_02ad, uiAnimator);
            long prSize = I6.b(11);
            p0.P1_2.b(pr, null, AppColors.textSecondary(), prSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, uiAnimator, 3072, 0, 131058);

            uiAnimator.V(-690579618);
            // purchaseInProgress is created as FALSE only when the slot holds the s0.l_2.a marker,
            // so later calls reuse the same holder and a pending purchase keeps the buttons
            // disabled.
            Object inProgressSlot = uiAnimator.M();
            s0.P_2 empty = s0.l_2.a;
            s0.P_2 policy = s0.P_2.l;
            if (inProgressSlot == empty) {
                inProgressSlot = s0.d_2.H(Boolean.FALSE, policy);
                uiAnimator.f0(inProgressSlot);
            }
            s0.V_2 purchaseInProgress = (s0.V_2) inProgressSlot;
            // The reference text holder follows the same pattern and starts as an empty string.
            Object referenceSlot = MiscUtils.nextGroupValue(uiAnimator, false, -690577221);
            if (referenceSlot == empty) {
                referenceSlot = s0.d_2.H("", policy);
                uiAnimator.f0(referenceSlot);
            }
            s0.V_2 referenceInput = (s0.V_2) referenceSlot;
            uiAnimator.q(false);

            s0.V_2 pending = pendingCount;
            int pendingValue = ((Number) pending.getValue()).intValue();
            uiAnimator.V(-690574802);
            // Both d calls always run, because the bitwise | does not short-circuit, so each key
            // is checked on every pass.
            boolean keyChanged = uiAnimator.d(refreshKey);
            boolean changed = uiAnimator.d(pendingValue) | keyChanged;
            Object pendingSlot = uiAnimator.M();
            // Reading SharedPreferences here, only on a change or when the slot is empty, keeps
            // disk access out of ordinary redraws.
            if (changed || pendingSlot == empty) {
                // a stored payment reference means a purchase can be restored
                SharedPreferences rPrefs = ctx.getApplicationContext()
                        .getSharedPreferences("wayl_sub_v1", 0);
                pendingSlot = s0.d_2.H(rPrefs.getString("pending_ref", null) != null, policy);
                uiAnimator.f0(pendingSlot);
            }
            s0.V_2 showRestore = (s0.V_2) pendingSlot;
            uiAnimator.q(false);

            String value = (String) referenceInput.getValue();
            E0.l_2 modifierBase = E0.l_2.a;
            E0.o_2 fillElement = androidx.compose.foundation.layout.c_2.a;
            uiAnimator.V(-690510042);
            Object referenceChange = uiAnimator.M();
            if (referenceChange == empty) {
                // Built once and never rebuilt, since referenceInput is itself a kept holder whose
                // identity does not change.
                referenceChange = new StateUpdater(3, referenceInput);
                uiAnimator.f0(referenceChange);
            }
            X4.c_2 onReferenceChange = (X4.c_2) referenceChange;
            uiAnimator.q(false);
            p0.I0_2.a(value, onReferenceChange, fillElement, false, null,
                    ComposeLambdaCache.lambda2, null, null, null, null,
                    true, 0, 0, null, null, uiAnimator, 1573296, 12582912, 8257464);

            // The same 8-unit spacing and alignment are used for the purchase row and again for
            // the form row further down.
            float spacing = 8;
            c0.h_2 rowSpacing = new c0.h_2(spacing);
            E0.f_2 alignment = E0.b_2.p;
            c0.Q_2 rowPolicy = c0.P_2.a(rowSpacing, alignment, uiAnimator, 6);
            // keyHash and locals are read before Z() opens the row node; the setters below then
            // apply policy, locals, key hash and modifier in that order.
            int keyHash = uiAnimator.P;
            s0.f0_2 locals = uiAnimator.m();
            E0.o_2 rowModifier = E0.a_2.c(fillElement, uiAnimator);
            c1.n_2 nodeFactory = c1.i.b;
            uiAnimator.Z();
            // When O is true a new node comes from nodeFactory; otherwise i0() is called, and in
            // both cases the same setters follow.
            if (uiAnimator.O) {
                uiAnimator.l(nodeFactory);
            } else {
                uiAnimator.i0();
            }
            c1.h_2 setPolicy = c1.i.e;
            s0.d_2.O(setPolicy, rowPolicy, uiAnimator);
            c1.h_2 setLocals = c1.i.d;
            s0.d_2.O(setLocals, locals, uiAnimator);
            c1.h_2 setKeyHash = c1.i.f;
            // The key hash is rewritten only for a new node or when the stored value differs from
            // keyHash.
            if (uiAnimator.O || !Y4.i.a(uiAnimator.M(), keyHash)) {
                FieldRegistry.updateKeyHash(keyHash, uiAnimator, keyHash, setKeyHash);
            }
            c1.h_2 setModifier = c1.i.c;
            s0.d_2.O(setModifier, rowModifier, uiAnimator);
            c0.S_2 rowScope = c0.S_2.a;

            // Both purchase buttons read the same flag, which matches the early return in
            // launchPurchase.
            boolean bEnabled = !(Boolean) purchaseInProgress.getValue();
            E0.o_2 modifier = c0.S_2.a(rowScope, modifierBase);
            uiAnimator.V(-882181225);
            ActivityHost host = activity;
            boolean hostChanged = uiAnimator.h(host);
            boolean ctxChanged = hostChanged | uiAnimator.h(ctx);
            // The buy action is rebuilt if h reports host, ctx or scope changed or f reports
            // showRestore changed; each call is made every time because | is used.
            boolean buyChanged = ctxChanged | uiAnimator.h(scope) | uiAnimator.f(showRestore);
            Object buySlot = uiAnimator.M();
            if (buyChanged || buySlot == empty) {
                // The final argument 0 or 1 is the only difference between the two buttons'
                // actions; both capture the same holders, including referenceInput.
                buySlot = new PurchaseAction(host, ctx, scope, purchaseInProgress, referenceInput, showRestore, 0);
                uiAnimator.f0(buySlot);
            }
            X4.a_2 buyAction = (X4.a_2) buySlot;
            uiAnimator.q(false);
            p0.X0_2.b(buyAction, modifier, bEnabled, null, null, null, null, null,
                    A0.h_2.b(484413117, new StatusTextComposable(ctx, 0), uiAnimator),
                    uiAnimator, 805306368, 504);

            boolean bEnabled2 = !(Boolean) purchaseInProgress.getValue();
            E0.o_2 restoreModifier = c0.S_2.a(rowScope, modifierBase);
            uiAnimator.V(-882168004);
            boolean secondChanged = uiAnimator.h(host) | uiAnimator.h(ctx) | uiAnimator.h(scope) | uiAnimator.f(showRestore);
            Object secondSlot = uiAnimator.M();
            if (secondChanged || secondSlot == empty) {
                // The same PurchaseAction with mode 1 and the same change keys as the first
                // button, and a ButtonLabel with index 1.
                secondSlot = new PurchaseAction(host, ctx, scope, purchaseInProgress, referenceInput, showRestore, 1);
                uiAnimator.f0(secondSlot);
            }
            X4.a_2 secondAction = (X4.a_2) secondSlot;
            uiAnimator.q(false);
            p0.X0_2.b(secondAction, restoreModifier, bEnabled2, null, null, null, null, null,
                    A0.h_2.b(-275108044, new StatusTextComposable(ctx, 1), uiAnimator),
                    uiAnimator, 805306368, 504);
            // q(true) closes the row node opened by Z() at the start of the purchase row.
            uiAnimator.q(true);

            uiAnimator.V(-690468051);
            // The restore button appears only when showRestore is true, and it is disabled while a
            // purchase is in progress.
            if ((Boolean) showRestore.getValue()) {
                boolean rEnabled = !(Boolean) purchaseInProgress.getValue();
                uiAnimator.V(-690463740);
                boolean restoreChanged = uiAnimator.h(scope) | uiAnimator.h(ctx) | uiAnimator.f(showRestore) | uiAnimator.h(host);
                Object restoreSlot = uiAnimator.M();
                if (restoreChanged || restoreSlot == empty) {
                    // This PurchaseAction constructor also takes pending, which lets the restore
                    // flow change the count that drives recomputing showRestore.
                    restoreSlot = new PurchaseAction(scope, purchaseInProgress, context, host, showRestore, pending);
                    uiAnimator.f0(restoreSlot);
                }
                X4.a_2 restoreAction = (X4.a_2) restoreSlot;
                uiAnimator.q(false);
                p0.X0_2.f(restoreAction, fillElement, rEnabled, null, null, null, null, ComposeLambdaCache.lambda3, uiAnimator, 805306416, 504);
            }
            uiAnimator.q(false);

            s0.V_2 code = codeInput;
            String codeUpdate = (String) code.getValue();
            uiAnimator.V(-690389071);
            Object codeChange = uiAnimator.M();
            if (codeChange == empty) {
                // Like the reference field, the code handler is created once, because codeInput
                // keeps the same holder across calls.
                codeChange = new StateUpdater(4, code);
                uiAnimator.f0(codeChange);
            }
            X4.c_2 onCodeChange = (X4.c_2) codeChange;
            uiAnimator.q(false);
            p0.I0_2.a(codeUpdate, onCodeChange, fillElement, false, null,
                    ComposeLambdaCache.lambda4, null, null, null, null, true,
                    0, 0, null, null, uiAnimator, 1573296,
                    12582912, 8257464);

            m0.a0_2.b(null, A0.h_2.b(1831757452, new LabelContent(3, ctx),
                    uiAnimator), uiAnimator, 48);

            // A second row node, built with the same setup sequence as the purchase row but with
            // its own key hash and locals.
            c0.Q_2 formPolicy = c0.P_2.a(new c0.h_2(spacing), alignment, uiAnimator, 6);
            int formKeyHash = uiAnimator.P;
            s0.f0_2 formLocals = uiAnimator.m();
            E0.o_2 formRowModifier = E0.a_2.c(fillElement, uiAnimator);
            uiAnimator.Z();
            if (uiAnimator.O) {
                uiAnimator.l(nodeFactory);
            } else {
                uiAnimator.i0();
            }
            s0.d_2.O(setPolicy, formPolicy, uiAnimator);
            s0.d_2.O(setLocals, formLocals, uiAnimator);
            if (uiAnimator.O || !Y4.i.a(uiAnimator.M(), formKeyHash)) {
                FieldRegistry.updateKeyHash(formKeyHash, uiAnimator, formKeyHash, setKeyHash);
            }
            s0.d_2.O(setModifier, formRowModifier, uiAnimator);

            // The submit button is enabled only when g5.h_2.x returns false for the current code
            // text.
            boolean fEnabled = !g5.h_2.x((String) code.getValue());
            E0.o_2 formModifier = c0.S_2.a(rowScope, modifierBase);
            uiAnimator.V(-882044391);
            boolean submitChanged = uiAnimator.h(ctx) | uiAnimator.h(host);
            Object submitAction = uiAnimator.M();
            if (submitChanged || submitAction == empty) {
                // FirewallAction gets the code holder and the pending count, and it is rebuilt
                // only when ctx or host changes.
                submitAction = new FirewallAction(ctx, (ActivityHolder) host, code, pending, 0);
                uiAnimator.f0(submitAction);
            }
            X4.a_2 submitAction_2 = (X4.a_2) submitAction;
            uiAnimator.q(false);
            p0.X0_2.b(submitAction_2, formModifier, fEnabled, null, null, null, null, null,
                    ComposeLambdaCache.lambda5, uiAnimator, 805306368, 504);

            uiAnimator.V(-882001273);
            // The extra action button is built only for non-FREE tiers, with ActivationActions in
            // mode 1.
            if (tier != LicenseTier.FREE) {
                uiAnimator.V(-881998700);
                boolean activationChanged = uiAnimator.h(ctx) | uiAnimator.h(host);
                Object actAction = uiAnimator.M();
                if (activationChanged || actAction == empty) {
                    actAction = new ActivationActions(ctx, (ActivityHolder) host, pending, 1);
                    uiAnimator.f0(actAction);
                }
                X4.a_2 activationAction = (X4.a_2) actAction;
                uiAnimator.q(false);
                p0.X0_2.h(activationAction, null, false, null, null, null,
                        ComposeLambdaCache.lambda6, uiAnimator, 805306368, 510);
            }
            uiAnimator.q(false);
            // q(true) closes the form row; the q(false) before it closes the group opened at
            // -882001273.
            uiAnimator.q(true);
        } else {
            uiAnimator.Q();
        }
        // Both branches return K4.n_2.a.
        return K4.n_2.a;
    }
}
