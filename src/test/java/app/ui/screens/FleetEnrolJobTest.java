/*
 * Exercises FleetSetupTask and FirewallAction on a fresh MainActivity with FleetFixture's test
 * WorkManager. With no licence, enrolment must post to unlockState and leave fleet_base_url empty.
 * With PRO resolved and the server CA stored, it must save URL, key and token, clear the token
 * state, schedule cs_fleet_heartbeat, and then report one accepted IOC entry. Reset must clear
 * URL, token and CA and cancel the heartbeat.
 */
package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.filter.SettingsStore;
import app.filter.ThreatFeedStore;
import app.scan.FleetFixture;

import com.drasadex.renritec.ui.MainActivity;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** Enrol in fleet management (behind FLEET_ENTERPRISE), and reset it. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FleetEnrolJobTest extends FleetFixture {
    private MainActivity activity;
    /**
     * Dispatchers.getUnconfined() runs launched work on the calling thread until its first
     * suspension.
     */
    private final m5.e_2 scope = () -> Dispatchers.getUnconfined();
    /**
     * Only its presence in ThreatFeedStore.fleetHashes after the sync is checked.
     */
    private static final String FLEET_HASH = "bb3f0f1c9b1e1f4e0c5d2b6a7e8f90123456789abcdef0123456789abcdef012";

    @Before
    public void setUp() {
        fleet.iocDomains.add("fleet-listed-threat.com");
        fleet.iocHashes.add(FLEET_HASH);
        activity = Robolectric.buildActivity(MainActivity.class).get();
        // The user turned the biometric lock off before the test begins
        prefs().edit().putBoolean("biometric_lock_enabled", false).commit();
    }

    private SharedPreferences prefs() {
        return SettingsStore.getPrefs(ctx);
    }

    private static s0.V_2 state(Object value) {
        return s0.d_2.H(value, s0.P_2.l);
    }

    /**
     * Passes the server's URL and public key plus an empty third field; token and loading come
     * from the caller so the test can read them back afterwards.
     */
    private FleetSetupTask gateTask(s0.V_2 token, s0.V_2 loading) {
        return new FleetSetupTask(ctx, activity, scope, state(fleet.url()), state(fleet.publicKeyB64()), state(""), token, loading);
    }

    private List<WorkInfo> heartbeatWork() throws Exception {
        return WorkManager.getInstance(ctx).getWorkInfosForUniqueWork("cs_fleet_heartbeat").get();
    }

    @Test
    public void enrolmentRefusedWithoutFleetLicence() {
        gateTask(state(FleetFixture.TOKEN), state(false)).invoke();
        // The refusal must post a message into unlockState and write no fleet settings.
        assertNotNull(activity.unlockState.getValue());
        assertEquals("", prefs().getString("fleet_base_url", ""));
    }

    @Test
    public void enrolmentStoresSettingsSchedulesHeartbeatAndSyncs() throws Exception {
        FleetFixture.beginAsPro(ctx);
        // The user imported the fleet server's CA before the test begins
        SettingsStore.cacheInstance.writeSecureString(ctx, "server_ca_pem", fleet.caPem());
        s0.V_2 token = state(FleetFixture.TOKEN);
        s0.V_2 loading = state(false);
        gateTask(token, loading).invoke();

        assertEquals(fleet.url(), prefs().getString("fleet_base_url", ""));
        assertEquals(fleet.publicKeyB64(), prefs().getString("fleet_ed25519_pubkey_b64", ""));
        assertEquals(FleetFixture.TOKEN, SettingsStore.cacheInstance.readSecureString(ctx, "fleet_token"));
        // The token state must be emptied once the token is in secure storage.
        assertEquals("", token.getValue());
        List<WorkInfo> work = heartbeatWork();
        assertEquals(1, work.size());
        // An unfinished state means enqueued or running, so the heartbeat is still scheduled.
        assertFalse(work.get(0).getState().isFinished());

        // The follow-up IOC sync runs against the stand-in and reports into unlockState
        long end = System.currentTimeMillis() + 10000;
        // The IOC sync may finish after invoke returns, so unlockState is polled every 50 ms for
        // up to 10 seconds.
        while (activity.unlockState.getValue() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // One entry is accepted: the hash. DomainNormalizer refuses every domain (its label
        // delimiters and label regex are blank literals), so the listed domain stays unblocked.
        assertEquals(ctx.getString(com.drasadex.renritec.R.string.first_run_status_success, 1), activity.unlockState.getValue());
        assertEquals(Boolean.FALSE, loading.getValue());
        assertFalse(fleet.devices.isEmpty());
        assertTrue(ThreatFeedStore.fleetHashes.contains(FLEET_HASH));
        assertFalse(ThreatFeedStore.isBlocked("fleet-listed-threat.com"));
    }

    @Test
    public void resetClearsFleetSettingsAndCancelsHeartbeat() throws Exception {
        FleetFixture.enrolled(ctx, fleet);
        // Scheduled directly rather than through enrolment, so the reset test does not depend on
        // that path.
        app.firewall.FleetHeartbeatScheduler.schedule(ctx);
        assertFalse(heartbeatWork().get(0).getState().isFinished());

        new FirewallAction(activity, ctx, state("x"), state("y")).a();

        // After the reset the preference must read back its default, while the secure keys must
        // read as null, not as empty strings.
        assertEquals("", prefs().getString("fleet_base_url", ""));
        assertNull(SettingsStore.cacheInstance.readSecureString(ctx, "fleet_token"));
        assertNull(SettingsStore.cacheInstance.readSecureString(ctx, "server_ca_pem"));
        assertEquals(WorkInfo.State.CANCELLED, heartbeatWork().get(0).getState());
        assertNotNull(activity.unlockState.getValue());
    }
}
