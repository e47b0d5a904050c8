/*
 * Failure handling has three tiers. A ReportException picks a string by its error code. Any other
 * throwable falls back to the unknown message with its class name. Success formats the loaded
 * value into the message instead. The final text lands in the activity's unlockState, so activity
 * must be a MainActivity.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.scan.RemoteBundleError as ErrorCode
import app.scan.ReportException
import com.drasadex.renritec.R
import com.drasadex.renritec.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the status text off the UI thread, then turns the result into a message for the user.
 * Switches to IO only for the loader.
 */
suspend fun errorMessageUpdater(
    activity: ActivityHolder,
    context: Context,
    loading: MutableState<Boolean>,
) {
    val outcome = withContext(Dispatchers.IO) { runCatching { app.scan.FleetIocSync.syncFleetIoc(context).also { A3.C3_2.b(it) } } }
    // Loading clears before the message is built, on success and failure alike.
    loading.value = false

    // Turn the result into a message the user can read.
    val msg = if (outcome.isSuccess) {
        context.getString(
            R.string.first_run_status_success,
            outcome.getOrNull(),
        )
    } else {
        val err = outcome.exceptionOrNull()
        if (err is ReportException) {
            // Only HTTP_ERROR and NETWORK pass err.detail into their string; the other codes map to
            // fixed texts.
            when (err.errorCode) {
                ErrorCode.NOT_CONFIGURED    -> context.getString(R.string.first_run_status_no_internet)
                ErrorCode.NOT_HTTPS         -> context.getString(R.string.first_run_status_parse_failure)
                ErrorCode.HTTP_ERROR        -> context.getString(R.string.first_run_status_timeout, err.detail)
                // TOO_LARGE is reported to the user as an invalid key.
                ErrorCode.TOO_LARGE         -> context.getString(R.string.first_run_status_invalid_key)
                ErrorCode.BAD_SIGNATURE     -> context.getString(R.string.first_run_status_rate_limited)
                ErrorCode.SIGNATURE_REQUIRED -> context.getString(R.string.first_run_status_account_suspended)
                ErrorCode.REPLAYED          -> context.getString(R.string.first_run_status_server_error)
                ErrorCode.BAD_JSON          -> context.getString(R.string.first_run_status_empty_response)
                ErrorCode.NETWORK           -> context.getString(R.string.first_run_status_unknown, err.detail)
            }
        } else {
            // For example, a failed IOException shows its simple name IOException inside the
            // unknown message.
            context.getString(R.string.first_run_status_unknown, err?.javaClass?.simpleName ?: "?")
        }
    }
    (activity as MainActivity).unlockState.value = msg
}
