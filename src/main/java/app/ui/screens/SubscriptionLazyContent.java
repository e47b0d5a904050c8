/*
 * Builds a screen from a fixed sequence of sections by passing each one to d0.f_2.a on the
 * receiver given to j. The constructor only stores the context, plan state, stats, callbacks and
 * flags. j spreads them across the section classes, each wrapped in an A0.c_2 with its own integer
 * key. Three sections are conditional: the ultimate item depends on the license check, the item
 * list on a non-empty items list, and the state banner on the plan being both active and trial.
 */
package app.ui.screens;

import android.content.Context;

import java.util.List;

import K4.Unit;
import Y4.Intrinsics;
import app.firewall.LicenseChecker;
import app.plan.PlanState;
import app.scan.FirewallStats;

public final class SubscriptionLazyContent implements X4.c_2 {
    public final Context context;
    /**
     * Read in j as a List<String>; it yields a section only when non-empty.
     */
    public final List items;
    public final PlanState state;
    public final FirewallStats viewModel;
    public final int mode;
    public final long timestamp;
    public final ActivityHolder host;
    public final X4.a_2 onRetry;
    public final X4.a_2 onBack;
    public final X4.a_2 onOpenDetails;
    public final boolean bankMode;
    public final boolean showHeader;
    public final List plans;
    public final long delayMillis;
    public final X4.a_2 onDismiss;

    public SubscriptionLazyContent(Context context, List items, PlanState state, FirewallStats viewModel, int mode, long timestamp, ActivityHolder host, X4.a_2 onRetry, X4.a_2 onBack, X4.a_2 onOpenDetails, boolean bankMode, boolean showHeader, List plans, long delayMillis, X4.a_2 onDismiss) {
        this.context = context;
        this.items = items;
        this.state = state;
        this.viewModel = viewModel;
        this.mode = mode;
        this.timestamp = timestamp;
        this.host = host;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onOpenDetails = onOpenDetails;
        this.bankMode = bankMode;
        this.showHeader = showHeader;
        this.plans = plans;
        this.delayMillis = delayMillis;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object j(Object $this$LazyColumn) {
        // The cast comes before the null check, so a receiver of the wrong type fails with
        // ClassCastException, and a null one fails in checkNotNullParameter.
        d0.f_2 scope = (d0.f_2) $this$LazyColumn;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // SettingsCardContent and StatusCardContent both get viewModel, mode, timestamp, host and
        // onRetry, so both sections draw on the same values; the trailing int arguments are passed
        // through as given.
        d0.f_2.a(scope, new A0.c_2(348457719, new SettingsCardContent(this.viewModel, this.mode, this.timestamp, this.host, this.context, this.onRetry, this.onBack, 1), true));
        // The two SectionContent sections differ only in their int argument, 1 and 2, and are
        // added back to back.
        d0.f_2.a(scope, new A0.c_2(-1833078702, new SectionContent(this.host, 1), true));
        d0.f_2.a(scope, new A0.c_2(-486681911, new SectionContent(this.host, 2), true));
        // isUltimate is asked again on every call to j rather than cached, so the next call can
        // add or drop the item; ScamSignal.ultimateItem is a shared static object, not a new
        // A0.c_2.
        if (LicenseChecker.isUltimate(this.context)) {
            d0.f_2.a(scope, ScamSignal.ultimateItem);
        }
        d0.f_2.a(scope, new A0.c_2(2064696878, new SettingsListItems(this.onOpenDetails, 2), true));
        d0.f_2.a(scope, new A0.c_2(1670293039, new StatusCardContent(this.viewModel, this.host, this.bankMode, this.mode, this.timestamp, this.onRetry, 1), true));
        List<String> list = this.items;
        // An empty list adds no section at all, and a null list would throw NullPointerException
        // here.
        if (!list.isEmpty()) {
            d0.f_2.a(scope, new A0.c_2(1552236745, new ItemListSection(1, list), true));
        }
        d0.f_2.a(scope, new A0.c_2(1275889200, new ThreatListItemContent(this.showHeader, this.onBack, this.plans, this.delayMillis, this.context), true));
        PlanState planState = this.state;
        // Both flags must be true: an active non-trial plan or an inactive trial adds no
        // StateBanner.
        if (planState.active && planState.trial) {
            d0.f_2.a(scope, new A0.c_2(1157832906, new StateBanner(this.state, 2, this.onDismiss), true));
        }
        // The footer is added on every call, always last, after any optional sections.
        d0.f_2.a(scope, ScamSignal.footerItem);
        return Unit.INSTANCE;
    }
}
