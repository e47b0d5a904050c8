/*
 * The restart of the status panel: when Compose recomposes the panel's scope on its own, it calls
 * showStatusPanel again with the arguments of the last call.
 */
package app.ui.screens;

import app.firewall.StatusComposables;
import app.scan.FirewallStats;
import app.scan.PostureReport;
import app.ui.EnterpriseConfig;

import java.util.List;

/**
 * Holds every argument of one showStatusPanel call so Compose can rerun the panel by itself. When
 * Compose recomposes the scope, i passes the fields back to StatusComposables.showStatusPanel in
 * their original order, with the composer Compose supplies. The changedArg mask Compose supplies
 * is read and then unused; the stored changed value is passed on instead.
 */
public final class StatusPanelUpdater implements X4.e_2 {
    /**
     * The arguments of the last call, stored as given and passed back unchanged, so a restart
     * draws the panel from the same data.
     */
    public final FirewallStats stats;
    public final PostureReport report;
    public final List feedStatuses;
    public final long lastFeedUpdate;
    public final EnterpriseConfig enterprise;
    public final boolean enterpriseActive;
    public final boolean embedded;
    public final ActivityHolder holder;
    /**
     * The five button callbacks; each restart hands the panel these same instances.
     */
    public final X4.a_2 onRefreshFeeds;
    public final X4.a_2 onApplyEnterprise;
    public final X4.a_2 onOpenSettings;
    public final X4.a_2 onOpenDetails;
    public final X4.a_2 onOpenFindings;
    /**
     * The change mask of the original call; the restart passes it on with bit 0 set, so a stored 6
     * goes through s0.d_2.R as 7.
     */
    public final int changed;

    public StatusPanelUpdater(FirewallStats stats, PostureReport report, List feedStatuses, long lastFeedUpdate, EnterpriseConfig enterprise, boolean enterpriseActive, boolean embedded, ActivityHolder holder,
            X4.a_2 onRefreshFeeds, X4.a_2 onApplyEnterprise, X4.a_2 onOpenSettings, X4.a_2 onOpenDetails, X4.a_2 onOpenFindings, int changed) {
        this.stats = stats;
        this.report = report;
        this.feedStatuses = feedStatuses;
        this.lastFeedUpdate = lastFeedUpdate;
        this.enterprise = enterprise;
        this.enterpriseActive = enterpriseActive;
        this.embedded = embedded;
        this.holder = holder;
        this.onRefreshFeeds = onRefreshFeeds;
        this.onApplyEnterprise = onApplyEnterprise;
        this.onOpenSettings = onOpenSettings;
        this.onOpenDetails = onOpenDetails;
        this.onOpenFindings = onOpenFindings;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        StatusComposables.showStatusPanel(this.stats, this.report, this.feedStatuses, this.lastFeedUpdate, this.enterprise, this.enterpriseActive, this.embedded, this.holder,
                this.onRefreshFeeds, this.onApplyEnterprise, this.onOpenSettings, this.onOpenDetails, this.onOpenFindings, (s0.o_2) composer, s0.d_2.R(this.changed | 1));
        return K4.n_2.a;
    }
}
