/*
 * The root screen's top bar (mode 2) and its body (mode 3): a card below the status bar with the
 * app's name and whether the shield is running, in the palette's running or stopped colour, with
 * the number of blocked requests while it runs. stats is the FirewallStats state the root collects.
 */
package screens;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.scan.FirewallStats;
import app.ui.theme.AppColors;

import com.drasadex.renritec.R;

import kotlin.jvm.internal.FunctionBase;

/**
 * One class serves both lambdas: the bar is built with mode 2 and called through i, and the body
 * is built with mode 3 and called through h.
 */
public final class TabHeaderContent implements X4.e_2, X4.f_2, FunctionBase<Object> {
    public final int mode;
    public final s0.V_2 stats;

    public TabHeaderContent(int mode, s0.V_2 stats) {
        this.mode = mode;
        this.stats = stats;
    }

    @Override
    public final int getArity() {
        // The bar takes two arguments (composer, changed); the body takes three (scope, composer,
        // changed).
        return this.mode == 2 ? 2 : 3;
    }

    /** Mode 2: the bar. */
    @Override
    public final Object i(Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        // When the changed bits masked with 3 equal 2 and composer.D() holds, composer.Q() is
        // called and nothing is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        E0.o_2 modifier = androidx.compose.foundation.layout.a_2.h(layer.Mod.of(WindowInsetsPadding_androidKt.statusBarsPadding(layer.Mod.r(androidx.compose.foundation.layout.c_2.a))), 12, 8);
        composer.V(1180533711);
        Object body = composer.M();
        // The body lambda is made only when composer.M() gives back the s0.l_2.a marker, then
        // stored with f0. Later compositions reuse that same mode-3 instance instead of allocating
        // one each time.
        if (body == s0.l_2.a) {
            // The body shares this stats holder, so it reads the newest FirewallStats whenever it
            // draws.
            body = new TabHeaderContent(3, this.stats);
            composer.f0(body);
        }
        composer.q(false);
        p0.X0_2.c(modifier, null, p0.X0_2.i(AppColors.cardBackground(), composer), null, null, A0.h_2.b(-1372801950, body, composer), composer, 196608, 26);
        return K4.n_2.a;
    }

    /** Mode 3: the card's body (a column). */
    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        // The same early return as the bar, but here the changed value is masked with 17 and
        // compared with 16.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        // stats is read during composition, so a change to the state recomposes this body.
        FirewallStats current = (FirewallStats) this.stats.getValue();
        boolean running = current.isRunning;
        E0.o_2 padded = androidx.compose.foundation.layout.a_2.h(E0.l_2.a, 16, 10);
        String title = StringResources_androidKt.stringResource(R.string.app_name, composer.real, 0);
        p0.P1_2.b(title, padded, AppColors.textPrimary(), TextUnitKt.getSp(20), q1.k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131024);
        String status = StringResources_androidKt.stringResource(running ? R.string.protection_is_on_0163 : R.string.protection_is_off_0157, composer.real, 0);
        if (running) {
            // The blocked count goes in only while running. For example, with blockedCount 5 the
            // status becomes the "on" text, then " · ", then header_blocked formatted with 5.
            status = status + " · " + StringResources_androidKt.stringResource(R.string.header_blocked, new Object[]{current.blockedCount}, composer.real, 0);
        }
        E0.o_2 bottom = androidx.compose.foundation.layout.a_2.j(E0.l_2.a, 16, 0, 16, 12, 2);
        // The status line uses the success colour while running and the muted colour when stopped,
        // at 13 sp under the 20 sp title.
        p0.P1_2.b(status, bottom, running ? AppColors.success() : AppColors.mutedText(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131056);
        return K4.n_2.a;
    }
}
