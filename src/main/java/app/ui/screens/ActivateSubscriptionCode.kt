/*
 * Runs the order check on the IO dispatcher, verifies the returned key and writes a message into
 * the activity's unlock state for each verification outcome. The loading flag is cleared as soon
 * as the order check returns, before any branch runs. Every message path casts the host to
 * MainActivity, so the host must be one. Only the first status branch touches stored preferences,
 * the success and counter states or the VPN.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.filter.LicenseStatus
import app.filter.LicenseVerification as LicenseCheck
import app.filter.LicenseVerifier
import app.firewall.VpnServiceController
import com.drasadex.renritec.R
import com.drasadex.renritec.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Activates the subscription key returned by the order check and reports the outcome.
suspend fun activateSubscriptionCode(
    context: Context,
    host: ActivityHost,
    loading: MutableState<Boolean>,
    success: MutableState<Boolean>,
    counter: MutableState<Int>
) {
    val result = withContext(Dispatchers.IO) { app.ui.screens.OrderStatusCheck(context, null).m(Unit) as app.filter.OrderStatusResult }
    loading.value = false

    // A failed check and a missing key both end here with the same message.
    if (!result.ok || result.key == null) {
        (host as MainActivity).unlockState.value = context.getString(R.string.subscription_payment_check_failed)
        return
    }

    val check: LicenseCheck = LicenseVerifier.verifyKey(context, result.key)

    // Branches name the licence status each text reports.
    when (check.status) {
        LicenseStatus.VALID -> {
            // Drop the pending checkout data now that the key is active.
            context.applicationContext.getSharedPreferences("wayl_sub_v1", Context.MODE_PRIVATE).edit()
                .remove("pending_ref").remove("pending_tier").apply()
            success.value = false
            // Incremented only on this branch.
            counter.value++

            // Restart the VPN so the blocker picks up the new tier.
            VpnServiceController.restartVpnIfEnabled(context)

            // A missing licence or tier leaves the name blank in the message.
            val tierName = check.license?.tier?.label ?: ""
            (host as MainActivity).unlockState.value =
                context.getString(R.string.subscription_activation_success, tierName)
        }
        LicenseStatus.INVALID_SIGNATURE -> {
            (host as MainActivity).unlockState.value = context.getString(2131821222)
        }
        LicenseStatus.WRONG_DEVICE -> {
            (host as MainActivity).unlockState.value = context.getString(2131821225)
        }
        LicenseStatus.INVALID_FORMAT -> {
            (host as MainActivity).unlockState.value = context.getString(2131821216)
        }
        else -> {
            (host as MainActivity).unlockState.value = context.getString(R.string.subscription_payment_failed)
        }
    }
}
