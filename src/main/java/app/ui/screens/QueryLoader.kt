/*
 * Analyses a link query on IO and publishes it in order: the query first, then the result, then
 * stateHolder moves to 2 and onDone fires.
 */
package app.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import apk.scan.LinkAnalysis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun queryLoader(
    query: String?,
    onDone: () -> Unit,
    queryState: MutableState<String?>,
    resultState: MutableState<LinkAnalysis?>,
    stateHolder: MutableIntState,
) {
    // Null or blank queries do nothing, so onDone is never called for them.
    if (query != null && !query.isBlank()) {
        queryState.value = query
        // Run the scan on IO (don't freeze the screen).
        val result = withContext(Dispatchers.IO) { StoreSyncTask(query, null).m(Unit) as LinkAnalysis? }
        resultState.value = result
        stateHolder.intValue = 2
        onDone()
    }
}
