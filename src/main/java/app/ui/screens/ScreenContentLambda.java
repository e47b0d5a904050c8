/*
 * Captures everything a status panel needs and, when invoked with a composer, forwards it
 * unchanged to StatusComposables.showStatusPanel. The constructor stores thirteen values. i casts
 * the composer, passes s0.d_2.R(1) as the final argument and returns Unit.INSTANCE. changedArg
 * must be an Integer, because it is cast and unboxed before the call.
 */
package app.ui.screens;

import app.firewall.StatusComposables;
import app.plan.PlanState;
import app.scan.FirewallStats;
import app.scan.PostureReport;

import java.util.List;

import K4.Unit;

public final class ScreenContentLambda implements X4.e_2 {
    public final FirewallStats viewModel;
    public final PostureReport uiState;
    public final List items;
    public final long timeoutMillis;
    public final PlanState state;
    public final boolean showBanner;
    public final boolean showIntro;
    public final ActivityHolder host;
    public final X4.a_2 onBack;
    public final X4.a_2 onRetry;
    public final X4.a_2 onRestore;
    public final X4.a_2 onDismiss;
    public final X4.a_2 onPrimary;

    public ScreenContentLambda(FirewallStats viewModel, PostureReport uiState, List items, long timeoutMillis, PlanState state, boolean showBanner, boolean showIntro, ActivityHolder host, X4.a_2 onBack, X4.a_2 onRetry, X4.a_2 onRestore, X4.a_2 onDismiss, X4.a_2 onPrimary, int changedFlags) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.items = items;
        this.timeoutMillis = timeoutMillis;
        this.state = state;
        this.showBanner = showBanner;
        this.showIntro = showIntro;
        this.host = host;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onRestore = onRestore;
        this.onDismiss = onDismiss;
        this.onPrimary = onPrimary;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The argument order must match showStatusPanel exactly, and several neighbours share a
        // type: five X4.a_2 callbacks and two booleans. Swapping any of them would still compile
        // but would wire the panel wrongly.
        StatusComposables.showStatusPanel(this.viewModel, this.uiState, this.items, this.timeoutMillis, (app.ui.EnterpriseConfig) this.state, this.showBanner, this.showIntro, this.host, this.onBack, this.onRetry, this.onRestore, this.onDismiss, this.onPrimary, (s0.o_2) composerArg, s0.d_2.R(1));
        return Unit.INSTANCE;
    }
}
