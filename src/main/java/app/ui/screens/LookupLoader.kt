/*
 * Fetches a scam verdict for id into result, with emptyFlag true exactly when it is null.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import apk.scan.ScamVerdict
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the lookup on the default dispatcher, then publishes the verdict and whether it was empty.
suspend fun lookupLoader(
    context: Context,
    id: String,
    emptyFlag: MutableState<Boolean>,
    result: MutableState<ScamVerdict?>,
) {
    val verdict = withContext(Dispatchers.Default) { LoadConfigCoroutine(context, id, null).m(Unit) as ScamVerdict? }
    // The flag is set before the verdict, so it already matches when result changes.
    emptyFlag.value = verdict == null
    result.value = verdict
}
