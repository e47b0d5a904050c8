/*
 * Tests a WorkManager worker that posts a heartbeat for an enrolled device to the fleet server
 * object from FleetFixture and, when the last indicator sync is old or missing, syncs the fleet
 * indicators as well. Each test builds the worker by hand, calls doWork on the test thread, then
 * checks what the fleet object recorded: heartbeat bodies, authorization headers and device syncs.
 * The "last_fleet_sync_ms" preference is the shared state that decides whether the sync follows
 * the heartbeat.
 */
package com.drasadex.renritec.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import app.filter.SettingsStore;
import app.scan.FleetFixture;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** The fleet heartbeat worker posts the device snapshot to the fleet stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FleetHeartbeatJobTest extends FleetFixture {

    @Before
    public void setUp() {
        // Enrols the device before each test; the heartbeat test expects the fixture's TOKEN back
        // as the bearer credential.
        FleetFixture.enrolled(ctx, fleet);
    }

    /** The worker as WorkManager creates it. */
    private FleetWorker worker() {
        WorkManagerImpl wm = WorkManagerImpl.getInstance(ctx);
        // The task executor and worker factory come from the live WorkManagerImpl, so the worker
        // runs with the executors WorkManager would give it.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                wm.getWorkTaskExecutor(), wm.getConfiguration().getWorkerFactory(), null, null);
        return new FleetWorker(ctx, params);
    }

    @Test
    public void heartbeatPostsSnapshotWithBearerToken() throws Exception {
        // The last IOC sync is recent: no overdue sync follows the heartbeat
        SettingsStore.getPrefs(ctx).edit().putLong("last_fleet_sync_ms", System.currentTimeMillis()).commit();
        Object result = worker().doWork(null);
        assertTrue(result instanceof ListenableWorker.Result.Success);
        assertEquals(1, fleet.heartbeats.size());
        assertEquals("Bearer " + FleetFixture.TOKEN, fleet.authorizations.get(0));
        JSONObject body = new JSONObject(fleet.heartbeats.get(0));
        assertEquals(SettingsStore.instance.getOrCreateDeviceId(ctx), body.getString("device_id"));
        assertEquals("enterprise", body.getString("edition"));
        assertTrue(body.getJSONObject("integrity").has("hooks"));
        // No device sync is recorded because the sync time was stamped just before the call.
        assertTrue(fleet.devices.isEmpty());
    }

    @Test
    public void overdueSyncFollowsHeartbeat() throws Exception {
        // No sync time is stored here, so the sync counts as overdue.
        Object result = worker().doWork(null);
        assertTrue(result instanceof ListenableWorker.Result.Success);
        assertEquals(1, fleet.heartbeats.size());
        // More than six hours since the last IOC sync: the worker syncs the fleet indicators too
        assertEquals(1, fleet.devices.size());
        // After syncing, the worker stores a nonzero sync time.
        assertTrue(SettingsStore.getPrefs(ctx).getLong("last_fleet_sync_ms", 0L) > 0L);
    }

    @Test
    public void failedHeartbeatAsksForRetry() throws Exception {
        // With the server stopped the heartbeat post fails; the fresh sync time keeps the sync out
        // of the picture, so only the heartbeat failure decides the Retry result.
        fleet.stop();
        SettingsStore.getPrefs(ctx).edit().putLong("last_fleet_sync_ms", System.currentTimeMillis()).commit();
        Object result = worker().doWork(null);
        assertTrue(result instanceof ListenableWorker.Result.Retry);
    }
}
