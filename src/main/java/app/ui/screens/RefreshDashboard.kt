/*
 * Reloads stored certificates on the IO dispatcher, then clears the loading flag, refreshes the
 * blocklist feed status and last sync time, and shows a snackbar summarising the certificate
 * reload.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.scan.BlocklistFeeds
import com.drasadex.renritec.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshDashboard(
    context: Context,
    repository: SnackbarHostState,
    loading: MutableState<Boolean>,
    feedItems: MutableState<List<app.scan.FeedSourceStatus>>,
    lastSync: MutableState<Long>
) {
    val result = withContext(Dispatchers.IO) { runCatching { (LoadStoredValueCoroutine(context, null).m(Unit) as K4.Result).value.also { A3.C3_2.b(it) } } }
    val count = result.getOrNull()
    val error = result.isFailure
    loading.value = false
    // Runs on the calling dispatcher, outside the IO block.
    feedItems.value = BlocklistFeeds.loadStatus(context) as List<app.scan.FeedSourceStatus>
    // A sync time that was never stored reads as 0.
    lastSync.value =
        context.applicationContext.getSharedPreferences("renritec_prefs", android.content.Context.MODE_PRIVATE)
            .getLong("last_feed_sync_ms", 0L)
    // Failure takes priority; on success a null count is shown as 0.
    repository.showSnackbar(
        if (error) context.getString(R.string.cert_refresh_failed)
        else context.getString(R.string.cert_refresh_done, count ?: 0)
    )
}
