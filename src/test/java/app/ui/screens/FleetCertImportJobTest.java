/*
 * Imports certificates from content Uris registered on Robolectric's content resolver and checks
 * what SettingsStore keeps. A server CA PEM is stored trimmed, and once the fleet URL and key are
 * saved, FleetIocSync.syncFleetIoc returns 0. A PKCS#12 client certificate is refused under a
 * wrong password and stored, bytes and password, under the right one, which ClientCertImporter
 * takes from activity.pendingInput.
 */
package app.ui.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import app.filter.SettingsStore;
import app.scan.FleetFixture;
import app.scan.FleetIocSync;

import com.drasadex.renritec.ui.MainActivity;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** Import the fleet server CA and the client certificate from picked files. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FleetCertImportJobTest extends FleetFixture {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).get();
    }

    /**
     * Each registered ByteArrayInputStream can be read through only once, so the client test
     * registers two names for the same bytes.
     */
    private Uri picked(String name, byte[] content) {
        Uri uri = Uri.parse("content://com.example.files/" + name);
        shadowOf(ctx.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));
        return uri;
    }

    @Test
    public void importedServerCaLetsThePinnedClientReachTheFleet() {
        Uri uri = picked("fleet-ca.pem", fleet.caPem().getBytes(StandardCharsets.UTF_8));
        assertEquals(Boolean.TRUE, new ServerCertImporter(activity, uri, null).invokeSuspend(K4.Unit.INSTANCE));
        // Stored as the importer keeps it: the text, trimmed
        assertEquals(fleet.caPem().trim(), SettingsStore.cacheInstance.readSecureString(ctx, "server_ca_pem"));
        SettingsStore.saveFleetBaseUrl(ctx, fleet.url());
        SettingsStore.saveFleetEd25519PubKey(ctx, fleet.publicKeyB64());
        // A failed sync returns a kotlin.Result.Failure, not a count, so equality with 0 needs the
        // connection under the imported CA to succeed.
        assertEquals(0, FleetIocSync.syncFleetIoc(ctx));
    }

    @Test
    public void clientCertificateStoredOnlyWithItsPassword() {
        byte[] p12 = fleet.clientP12();
        activity.pendingInput = "wrong";
        assertEquals(Boolean.FALSE, new ClientCertImporter(activity, picked("device.p12", p12), null).invokeSuspend(K4.Unit.INSTANCE));
        activity.pendingInput = "standin";
        assertEquals(Boolean.TRUE, new ClientCertImporter(activity, picked("device2.p12", p12), null).invokeSuspend(K4.Unit.INSTANCE));
        assertArrayEquals(p12, SettingsStore.cacheInstance.readSecureBytes(ctx, "client_p12"));
        assertEquals("standin", SettingsStore.cacheInstance.readSecureString(ctx, "client_p12_password"));
    }
}
