/*
 * Requests a checkout URL for the chosen tier on the IO dispatcher and opens it with a view
 * intent, or reports why it could not. The loading state is handed to SubscribeRequest, while this
 * function clears only busy.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.filter.LicenseTier
import com.drasadex.renritec.R
import com.drasadex.renritec.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun openUriInBrowser(
    context: Context,
    activity: MainActivity,
    tier: LicenseTier,
    loading: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    opened: MutableState<Boolean>
) {
    val result = withContext(Dispatchers.IO) {
        app.ui.screens.SubscribeRequest(context, tier, loading as s0.V_2, null).m(Unit) as app.filter.CheckoutResult
    }
    busy.value = false
    if (result.url != null) {
        // Set before the launch, so it stays true even if no activity can open the link.
        opened.value = true
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.url))
            context.startActivity(intent)
        } catch (e: Exception) {
            // The failure detail is the fixed word browser, not the exception text.
            activity.unlockState.value = context.getString(R.string.subscription_open_browser_failed, "browser")
        }
    } else {
        activity.unlockState.value = context.getString(
            R.string.subscription_open_browser_failed,
            result.error ?: "unknown"
        )
    }
}
