/*
 * The effect that reloads the dashboard's data whenever the page, the shield state or the resume
 * counter changes: feedSyncJob reloads the posture report, the feed cards, the last feed sync time
 * and the remote settings for page 0, and the breach items for page 1.
 */
package screens;

import android.content.Context;

import app.ui.screens.FeedSyncJobKt;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

public final class StatsRefreshEffect implements X4.e_2 {
    public final Context context;
    public final s0.Z_2 pageState;
    public final s0.V_2 postureState;
    public final s0.V_2 feedsState;
    public final s0.V_2 lastSyncState;
    public final s0.V_2 remoteState;
    public final s0.V_2 breachItemsState;
    public final s0.V_2 refreshingState;

    public StatsRefreshEffect(Context context, s0.Z_2 pageState, s0.V_2 postureState, s0.V_2 feedsState, s0.V_2 lastSyncState, s0.V_2 remoteState, s0.V_2 breachItemsState, s0.V_2 refreshingState, Continuation continuation) {
        this.context = context;
        this.pageState = pageState;
        this.postureState = postureState;
        this.feedsState = feedsState;
        this.lastSyncState = lastSyncState;
        this.remoteState = remoteState;
        this.breachItemsState = breachItemsState;
        this.refreshingState = refreshingState;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return FeedSyncJobKt.feedSyncJob(this.context, this.pageState, (MutableState) this.postureState, (MutableState) this.feedsState, (MutableState) this.lastSyncState, (MutableState) this.remoteState, (MutableState) this.breachItemsState, (MutableState) this.refreshingState, (Continuation) continuation);
    }
}
