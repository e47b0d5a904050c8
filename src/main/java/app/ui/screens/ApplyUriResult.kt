/*
 * Imports a client certificate from a picked URI on the IO dispatcher, resets the pending result
 * and shows the import outcome.
 */
package app.ui.screens

import android.net.Uri
import com.drasadex.renritec.R
import com.drasadex.renritec.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyUriResult(activity: MainActivity, uri: Uri) {
    val success = withContext(Dispatchers.IO) {
        app.ui.screens.ClientCertImporter(activity, uri, null).m(Unit) as Boolean
    }
    // Reset on both success and failure.
    activity.pendingInput = ""
    activity.unlockState.value = activity.getString(
        if (success) R.string.unlock_client_cert_imported else R.string.unlock_client_cert_import_failed)
    activity.resumeCount.intValue++
}
