/*
 * Asks for one threat-feed sync soon after the app opens, once a network is connected. The unique
 * name keeps a sync that is already waiting instead of queueing another.
 */
package app.firewall;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.drasadex.renritec.security.ThreatFeedWorker;

public abstract class OneTimeKick {
    public static void kick(Context context) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ThreatFeedWorker.class).setConstraints(constraints).build();
        WorkManager.getInstance(context.getApplicationContext()).enqueueUniqueWork("threat_feed_sync_now", ExistingWorkPolicy.KEEP, request);
    }
}
