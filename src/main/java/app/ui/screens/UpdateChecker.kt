/*
 * Fetches update info on IO and posts one of three strings to the activity's unlockState: check
 * failed when info is null, update available, or up to date.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.drasadex.renritec.R
import com.drasadex.renritec.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Checks for an app update on IO and reports the outcome; opens the download link when a newer version exists.
internal suspend fun updateChecker(
    activity: ActivityHolder,
    context: Context,
) {
    val info = withContext(Dispatchers.IO) { CheckForUpdateCoroutine(2, null).m(Unit) as C4.UpdateInfo? }
    when {
        info == null -> {
            val msg = context.getString(R.string.ss_update_check_failed)
            (activity as MainActivity).unlockState.value = msg
        }
        // Only a versionCode above 68 counts as newer: 69 takes this branch, while 68 or lower
        // reports up to date.
        info.versionCode > 68 -> {
            // Newer version found; show it.
            val msg = context.getString(R.string.ss_update_available, info.versionName)
            (activity as MainActivity).unlockState.value = msg
            // Uri.parse plus ACTION_VIEW lets the system pick a handler for downloadUrl; any
            // exception from the launch is swallowed.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl))
                )
            } catch (_: Exception) {
                // Couldn't open the link; the message is already set.
            }
        }
        else -> {
            // Already latest.
            val msg = context.getString(R.string.ss_update_up_to_date)
            (activity as MainActivity).unlockState.value = msg
        }
    }
}
