/*
 * Loads the installed apps' risk reports (BreachStatusLoader) on the IO dispatcher into the items
 * state, then sets the loading state to false.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadListState(
    context: Context,
    items: MutableState<List<app.scan.AppRiskReport>>,
    loading: MutableState<Boolean>
) {
    items.value = withContext(Dispatchers.IO) { BreachStatusLoader(context, null).m(Unit) as List<app.scan.AppRiskReport> }
    loading.value = false
}
