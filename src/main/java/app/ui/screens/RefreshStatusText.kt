/*
 * Reads the firewall VPN flag and fetches the firewall status in two separate IO switches. It then
 * stores the status and announces the flag in a snackbar.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.plan.PlanState as FirewallStatus
import com.drasadex.renritec.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshStatusText(
    repository: SnackbarHostState,
    context: Context,
    status: MutableState<FirewallStatus?>
) {
    val active = withContext(Dispatchers.IO) { AppInitTask(context, null).m(Unit) as Boolean }
    status.value = withContext(Dispatchers.IO) { FetchStatusCoroutine(context, null).m(Unit) as FirewallStatus? }
    // The message depends only on the flag read first, not on the fetched status.
    repository.showSnackbar(
        context.getString(if (active) R.string.firewall_vpn_active else R.string.firewall_vpn_inactive)
    )
}
