/*
 * Renders the body of a status card. It shows a title, a status line picked from two boolean
 * states, and a row with an optional retry button and a second action button. When a report is
 * present, it adds a toggle that shows or hides the report's alert text. Every value it reads
 * comes from state holders captured at construction, so a change to any of them appears on the
 * next invocation. Handlers are kept in composer slots so the same action objects survive
 * recomposition.
 */
package app.ui.screens;

import android.content.Context;

import com.drasadex.renritec.R;

import apk.scan.TrafficLight;
import app.scan.Report;
import app.scan.RouterGuard;
import app.theme.AppColors;

public final class StatusCardLambda implements X4.f_2 {
    public final Context context;
    public final s0.V_2 enabled;
    public final int titleRes;
    public final s0.V_2 pending;
    public final TrafficLight severity;
    public final s0.V_2 onRetry;
    public final s0.V_2 report;
    public final long severity2;
    public final s0.V_2 showDetails;
    public final int defaultTextRes;

    /**
     * The parameter names do not match the fields. The long parameter named severity is stored in
     * severity2 and becomes the title text's third argument. The TrafficLight parameter named
     * severity2 is stored in severity and decides whether the retry button appears.
     */
    public StatusCardLambda(int titleRes, long severity, int defaultTextRes, Context context, s0.V_2 enabled, s0.V_2 pending, TrafficLight severity2, s0.V_2 onRetry, s0.V_2 report, s0.V_2 showDetails) {
        this.titleRes = titleRes;
        this.severity2 = severity;
        this.defaultTextRes = defaultTextRes;
        this.context = context;
        this.enabled = enabled;
        this.pending = pending;
        this.severity = severity2;
        this.onRetry = onRetry;
        this.report = report;
        this.showDetails = showDetails;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        c0.w_2 cardScope = (c0.w_2) obj;
        s0.o_2 composer = (s0.o_2) obj2;
        int i = ((Number) obj3).intValue();
        Y4.i.e(cardScope, "$this$Card");
        // Skip the body when the composer reports nothing changed
        if ((i & 17) != 16 || !composer.D()) {
            // Each composer.V below is paired with a later composer.q(false). The two
            // composer.q(true) calls close the row and then the column, each of which is started
            // with composer.Z(). Reordering these calls would mismatch the pairs.
            E0.l_2 modifierCompanion = E0.l_2.a;
            E0.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 16);
            c0.b_2 columnArrangement = c0.k_2.a;
            c0.v_2 columnPolicy = c0.t_2.a(new c0.h_2(8), E0.b_2.r, composer, 6);
            int compoundKey = composer.P;
            s0.f0_2 localMap = composer.m();
            E0.o_2 materialized = E0.a_2.c(modifierPadding, composer);
            c1.j.c.getClass();
            c1.n_2 constructor = c1.i.b;
            // When composer.O is true, a new node is created from constructor. Otherwise
            // composer.i0() is called and the existing node is updated with the same setters that
            // follow.
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            c1.h_2 setMeasurePolicy = c1.i.e;
            s0.d_2.O(setMeasurePolicy, columnPolicy, composer);
            c1.h_2 setLocalMap = c1.i.d;
            s0.d_2.O(setLocalMap, localMap, composer);
            c1.h_2 setCompoundKey = c1.i.f;
            // The compound key is written only on a fresh node, or when the value read back from
            // composer.M() differs from compoundKey. This skips a redundant write on
            // recomposition.
            if (composer.O || !Y4.i.a(composer.M(), compoundKey)) {
                Z.a_2.p(compoundKey, composer, compoundKey, setCompoundKey);
            }
            c1.h_2 setModifier = c1.i.c;
            s0.d_2.O(setModifier, materialized, composer);
            String title = z3.n0.a(this.titleRes, composer);
            q1.k_2 titleWeight = q1.k_2.l;
            long titleSize = z3.I6.b(16);
            p0.P1_2.b(title, null, this.severity2, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // The status text is chosen in priority order. If enabled is true, the text is
            // firewall_active. Otherwise, if pending is true, it is firewall_not_configured.
            // Otherwise defaultTextRes is used. For example, enabled=false and pending=true gives
            // firewall_not_configured.
            String status = z3.n0.a((Boolean) this.enabled.getValue() ? R.string.firewall_active : ((Boolean) this.pending.getValue()).booleanValue() ? R.string.firewall_not_configured : this.defaultTextRes, composer);
            long dpSp = z3.I6.b(13);
            long jTextPrimary = AppColors.textPrimary();
            p0.P1_2.b(status, null, jTextPrimary, dpSp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            E0.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            c0.Q_2 rowPolicy = c0.P_2.a(new c0.h_2(10), E0.b_2.p, composer, 6);
            int compoundKey2 = composer.P;
            s0.f0_2 localMap2 = composer.m();
            E0.o_2 materialized2 = E0.a_2.c(fillMaxWidth, composer);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, rowPolicy, composer);
            s0.d_2.O(setLocalMap, localMap2, composer);
            if (composer.O || !Y4.i.a(composer.M(), compoundKey2)) {
                Z.a_2.p(compoundKey2, composer, compoundKey2, setCompoundKey);
            }
            s0.d_2.O(setModifier, materialized2, composer);
            c0.S_2 rowScope = c0.S_2.a;
            composer.V(-1094898464);
            s0.P_2 emptyMarker = s0.l_2.a;
            // The retry button appears only for RED or YELLOW. Its enabled flag is the negation of
            // enabled, so it can be pressed only while enabled holds false.
            if (this.severity == TrafficLight.RED || this.severity == TrafficLight.YELLOW) {
                boolean z = !(Boolean) this.enabled.getValue();
                E0.o_2 weightedModifier = c0.S_2.a(rowScope, modifierCompanion);
                composer.V(-1094895238);
                Object remembered = composer.M();
                // This action is created only when the slot holds emptyMarker. The onRetry
                // captured at first composition therefore stays in the stored action, even if a
                // later StatusCardLambda carries a different holder.
                if (remembered == emptyMarker) {
                    remembered = new StateUpdateAction(13, this.onRetry);
                    composer.f0(remembered);
                }

                X4.a_2 action = (X4.a_2) remembered;

                composer.q(false);

                p0.X0_2.b(action, weightedModifier, z, null, null, null, null, null, DomainScreenSingletons.composable1, composer, 805306374, 504);
            }
            composer.q(false);
            boolean z2 = !(Boolean) this.enabled.getValue();
            E0.o_2 weightedModifier2 = c0.S_2.a(rowScope, modifierCompanion);
            composer.V(-1094887437);
            // The second button's handler is rebuilt whenever composer.h reports a different
            // context, or when the slot is empty. It captures the enabled, pending and report
            // holders at that moment.
            boolean contextChanged = composer.h(this.context);
            Object remembered2 = composer.M();
            if (contextChanged || remembered2 == emptyMarker) {
                remembered2 = new ActionHandler2(this.enabled, this.context, this.pending, this.report);
                composer.f0(remembered2);
            }

            X4.a_2 action2 = (X4.a_2) remembered2;
            composer.q(false);
            A0.c_2 contentFour = DomainScreenSingletons.composable2;

            p0.X0_2.f(action2, weightedModifier2, z2, null, null, null, null, contentFour, composer, 805306368, 504);
            composer.q(true);
            composer.V(-1206980054);
            // The details toggle and the details text are both skipped while the report holder
            // contains null. The group opened just above is still closed afterwards.
            if ((Report) this.report.getValue() != null) {
                String toggleText = z3.n0.a(((Boolean) this.showDetails.getValue()).booleanValue() ? R.string.router_details_hide : R.string.router_details_show, composer);
                long dpSp2 = z3.I6.b(12);

                long jTextPrimary2 = AppColors.textPrimary();
                composer.V(-1206972025);

                Object remembered3 = composer.M();
                if (remembered3 == emptyMarker) {
                    // The toggle action is stored once, like the retry action. It is attached to
                    // the toggle text through the clickable modifier built on the next lines.
                    remembered3 = new StateUpdateAction(14, this.showDetails);
                    composer.f0(remembered3);
                }

                X4.a_2 action3 = (X4.a_2) remembered3;
                composer.q(false);
                p0.P1_2.b(toggleText, androidx.compose.foundation.a_2.d(modifierCompanion, false, null, action3, 7), jTextPrimary2, dpSp2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
                // The report is read again here rather than reused. Y4.i.b is applied to it before
                // it is handed to RouterGuard.buildAlertText with the captured context.
                if ((Boolean) this.showDetails.getValue()) {
                    RouterGuard routerGuard = RouterGuard.INSTANCE;
                    Report report = (Report) this.report.getValue();
                    Y4.i.b(report);
                    String detailsText = RouterGuard.buildAlertText(this.context, report);
                    long dpSp3 = z3.I6.b(12);
                    long jTextPrimary3 = AppColors.textPrimary();
                    p0.P1_2.b(detailsText, null, jTextPrimary3, dpSp3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
            }

            composer.q(false);
            composer.q(true);
        } else {
            // This runs when the flag check and composer.D() allow the whole card body to be
            // skipped.
            composer.Q();
        }
        return K4.n_2.a;
    }

}
