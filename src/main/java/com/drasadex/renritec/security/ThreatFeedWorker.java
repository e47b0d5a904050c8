/*
 * Runs the threat-feed sync as a WorkManager coroutine job: any outcome of
 * BlocklistFeeds.syncFeeds other than a kotlin.Result.Failure reports success, and a failure asks
 * WorkManager to schedule a retry.
 */
package com.drasadex.renritec.security;

import app.scan.BlocklistFeeds;

import kotlin.coroutines.Continuation;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Worker that syncs the threat feeds.
 */
public final class ThreatFeedWorker extends CoroutineWorker {
    public ThreatFeedWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    /**
     * The continuation is never used, because syncFeeds is called directly and its value is mapped
     * to a result without suspending.
     */
    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // A failed sync is retried later.
        if (!(BlocklistFeeds.syncFeeds(getApplicationContext()) instanceof kotlin.Result.Failure)) {
            return ListenableWorker.Result.success();
        }
        return ListenableWorker.Result.retry();
    }
}
