/*
 * Keeps the periodic threat-feed sync scheduled: a ThreatFeedWorker every 12 hours while a network
 * is connected, under one unique name so repeated calls keep the job already queued.
 */
package app.firewall;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.drasadex.renritec.security.ThreatFeedWorker;

import java.util.concurrent.TimeUnit;

public abstract class SecurityScheduler {
    public static void schedule(Context context) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ThreatFeedWorker.class, 12L, TimeUnit.HOURS).setConstraints(constraints).build();
        WorkManager.getInstance(context.getApplicationContext()).enqueueUniquePeriodicWork("threat_feed_sync", ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
