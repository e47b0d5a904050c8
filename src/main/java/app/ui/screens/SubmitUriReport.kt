/*
 * Imports a server certificate from a picked URI on the IO dispatcher, then writes a success or
 * failure message into the activity's unlock state.
 */
package app.ui.screens

import android.net.Uri
import com.drasadex.renritec.R
import com.drasadex.renritec.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitUriReport(activity: MainActivity, uri: Uri) {
    val success = withContext(Dispatchers.IO) {
        app.ui.screens.ServerCertImporter(activity, uri, null).m(Unit) as Boolean
    }
    activity.unlockState.value = activity.getString(
        if (success) R.string.unlock_server_cert_imported
        else R.string.unlock_server_cert_import_failed
    )
    // Incremented whatever the import outcome, and only after the message is set.
    activity.resumeCount.intValue++
}
