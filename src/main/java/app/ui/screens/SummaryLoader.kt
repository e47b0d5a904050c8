/*
 * Runs the email breach check for id on IO, stores its possibly null result, then clears the
 * loading flag.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.scan.EmailBreachResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun summaryLoader(
    id: String,
    resultState: MutableState<EmailBreachResult?>,
    loading: MutableState<Boolean>,
) {
    resultState.value = withContext(Dispatchers.IO) { BreachCheckTask(id, null).m(Unit) as EmailBreachResult? }
    loading.value = false
}
