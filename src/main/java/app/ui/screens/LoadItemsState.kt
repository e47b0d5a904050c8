/*
 * Runs the domain check for the key on the IO dispatcher, then stores the result before clearing
 * the loading flag.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.scan.DomainSecurityResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadItemsState(
    key: String,
    state: MutableState<DomainSecurityResult?>,
    loading: MutableState<Boolean>
) {
    val result = withContext(Dispatchers.IO) { DomainAuthCheck(key, null).m(Unit) as DomainSecurityResult? }
    state.value = result
    loading.value = false
}
