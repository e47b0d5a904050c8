/*
 * Refreshes screen state in phases picked by networkState. 0 reloads the posture report, the feed
 * cards and the last sync time. 0 or 1 reloads remote settings. 1 loads breach items. Each loader
 * runs on IO, and its result is written back on the caller's context.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.scan.BlocklistFeeds
import app.scan.PostureReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loading and scanning happen on IO so the UI stays smooth.
internal suspend fun feedSyncJob(
    context: Context,
    networkState: MutableIntState,
    cachedState: MutableState<PostureReport?>,
    items: MutableState<List<app.scan.FeedSourceStatus>>,
    lastSync: MutableState<Long>,
    remoteState: MutableState<app.plan.PlanState>,
    cachedItems: MutableState<List<app.scan.AppRiskReport>>,
    refreshing: MutableState<Boolean>,
) {
    if (networkState.intValue == 0) {
        // IO for the scan, then show what we loaded
        cachedState.value = withContext(Dispatchers.IO) { LoadProvidersCoroutine(context, null).m(Unit) as PostureReport? }
    
        // Refresh the feed cards (last_feed_sync_ms comes from prefs)
        items.value = BlocklistFeeds.loadStatus(context) as List<app.scan.FeedSourceStatus>
        // Reads the stored sync time, which is 0 when none was ever saved.
        lastSync.value =
            context.applicationContext
                .getSharedPreferences("renritec_prefs", Context.MODE_PRIVATE)
                .getLong("last_feed_sync_ms", 0L)
    }

    if (networkState.intValue == 0 || networkState.intValue == 1) {
        remoteState.value = withContext(Dispatchers.IO) { LoadSettingsCoroutine(context, null).m(Unit) as app.plan.PlanState }
    }

    if (networkState.intValue == 1) {
        // Only load breach results when none are cached yet.
        if (cachedItems.value.isEmpty()) {
            // refreshing brackets only an actual load; with a non-empty cache it is never touched
            // and the old items stay.
            refreshing.value = true
            cachedItems.value = withContext(Dispatchers.IO) { BreachStatusLoader(context, null).m(Unit) as List<app.scan.AppRiskReport> }
            refreshing.value = false
        }
    }

}
