/*
 * The restart of the shared-link screen: when Compose recomposes the screen's scope on its own, it
 * calls showSharedLinkScreen again with the arguments of the last call. kind tells which exit of
 * the screen installed it (0 the onboarding branch, 1 the pager); both restart the same way.
 */
package screens;

import app.firewall.SharedLinkScreenKt;
import app.scan.FileScanOutcome;
import app.ui.screens.ActivityHolder;

public final class SharedLinkScreenRestart implements X4.e_2 {
    public final String sharedLink;
    public final X4.a_2 onSharedLinkConsumed;
    public final FileScanOutcome latestFileScanOutcome;
    public final int firewallBlockCount;
    public final String pendingMessage;
    public final X4.a_2 onMessageShown;
    public final ActivityHolder host;
    public final int changed;
    public final int kind;

    public SharedLinkScreenRestart(String sharedLink, X4.a_2 onSharedLinkConsumed, FileScanOutcome latestFileScanOutcome, int firewallBlockCount, String pendingMessage, X4.a_2 onMessageShown, ActivityHolder host, int changed, int kind) {
        this.sharedLink = sharedLink;
        this.onSharedLinkConsumed = onSharedLinkConsumed;
        this.latestFileScanOutcome = latestFileScanOutcome;
        this.firewallBlockCount = firewallBlockCount;
        this.pendingMessage = pendingMessage;
        this.onMessageShown = onMessageShown;
        this.host = host;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        SharedLinkScreenKt.showSharedLinkScreen(this.sharedLink, this.onSharedLinkConsumed, this.latestFileScanOutcome, this.firewallBlockCount, this.pendingMessage, this.onMessageShown, this.host, (s0.o_2) composer, s0.d_2.R(this.changed | 1));
        return K4.n_2.a;
    }
}
