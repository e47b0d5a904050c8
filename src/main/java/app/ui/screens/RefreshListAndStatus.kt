/*
 * Replaces the app risk list with the result of SortedResultsCoroutine run on the IO
 * dispatcher, which receives the current items state itself, then updates the loading state and
 * confirms with a snackbar.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.drasadex.renritec.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshListAndStatus(
    repository: SnackbarHostState,
    context: Context,
    items: MutableState<List<app.scan.AppRiskReport>>,
    loading: MutableState<Boolean>
) {
    items.value = withContext(Dispatchers.IO) { SortedResultsCoroutine(items as s0.V_2, context, null).m(Unit) as List<app.scan.AppRiskReport> }
    loading.value = false
    // The caller stays suspended until the snackbar is dismissed.
    repository.showSnackbar(context.getString(R.string.cert_refresh_done_list))
}
