/*
 * Failure handling has three tiers. A ReportException picks a string by its error code. Any other
 * throwable falls back to the unknown message with its class name. Success formats the loaded
 * value into the message instead. The final text lands in the activity's unlockState, so activity
 * must be a MainActivity.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.scan.ReportException
import com.drasadex.renritec.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the status text off the UI thread, then turns the result into a message for the user.
 * Switches to IO only for the loader.
 */
private suspend fun errorMessageUpdater(
    activity: ActivityHolder,
    context: Context,
    loading: MutableState<Boolean>,
) {
    val outcome = withContext(Dispatchers.IO) { loadStatusText(context) }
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
            // Only TIMEOUT and UNKNOWN pass err.detail into their string; the other codes map to
            // fixed texts.
            when (err.errorCode) {
                ErrorCode.NO_INTERNET       -> context.getString(R.string.first_run_status_no_internet)
                ErrorCode.PARSE_FAILURE     -> context.getString(R.string.first_run_status_parse_failure)
                ErrorCode.TIMEOUT           -> context.getString(R.string.first_run_status_timeout, err.detail)
                // API_ERROR is reported to the user as an invalid key.
                ErrorCode.API_ERROR         -> context.getString(R.string.first_run_status_invalid_key)
                ErrorCode.RATE_LIMITED      -> context.getString(R.string.first_run_status_rate_limited)
                ErrorCode.ACCOUNT_SUSPENDED -> context.getString(R.string.first_run_status_account_suspended)
                ErrorCode.SERVER_ERROR      -> context.getString(R.string.first_run_status_server_error)
                ErrorCode.EMPTY_RESPONSE    -> context.getString(R.string.first_run_status_empty_response)
                ErrorCode.UNKNOWN           -> context.getString(R.string.first_run_status_unknown, err.detail)
            }
        } else {
            // For example, a failed IOException shows its simple name IOException inside the
            // unknown message.
            context.getString(R.string.first_run_status_unknown, err?.javaClass?.simpleName ?: "?")
        }
    }
    (activity as MainActivity).unlockState.value = msg
}
