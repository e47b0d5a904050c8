/*
 * Inspects the document at the given URI on the IO dispatcher and stores the result in the
 * activity's preview state.
 */
package app.ui.screens

import android.net.Uri
import com.drasadex.renritec.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUriIntoState(activity: MainActivity, uri: Uri) {
    activity.previewState.value = withContext(Dispatchers.IO) {
        DocumentInspectCoroutine(activity, uri, null).m(Unit) as app.scan.FileScanOutcome?
    }
}
