/*
 * Runs the link analysis for the given input on the IO dispatcher, then publishes the result into
 * the Compose state.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import apk.scan.LinkAnalysis
import kotlinx.coroutines.Dispatchers

suspend fun setStateFromRequest(input: String, state: MutableState<LinkAnalysis>) {
    val result = kotlinx.coroutines.withContext(Dispatchers.IO) {
        app.firewall.PayloadAnalyzer.analyze(input)
    }
    state.value = result
}
