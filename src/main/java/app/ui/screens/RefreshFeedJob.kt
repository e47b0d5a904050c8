/*
 * Scans risky apps on IO, then publishes the list and clears the loading flag.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshFeedJob(
    context: Context,
    items: MutableState<List<String>>,
    loading: MutableState<Boolean>,
) {
    // Run the scan on a background thread (so it doesn't block the UI).
    val fresh = withContext(Dispatchers.IO) { RiskyAppsLoader(context, null).m(Unit) as List<String> }
    // Items are set before loading clears, so loading never ends over old items.
    items.value = fresh
    loading.value = false
}
