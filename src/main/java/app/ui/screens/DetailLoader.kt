/*
 * Runs the password breach check for key on IO, then stores the possibly null result and always
 * clears the loading flag afterwards.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.scan.PasswordBreachResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun detailLoader(
    key: String,
    resultState: MutableState<PasswordBreachResult?>,
    loading: MutableState<Boolean>,
) {
    // Run pwnedPasswordCheck(key) on IO so the UI stays smooth.
    val checked = withContext(Dispatchers.IO) { PwnedPasswordCheck(key, null).invokeSuspend(Unit) as PasswordBreachResult? }
    resultState.value = checked
    loading.value = false
}
