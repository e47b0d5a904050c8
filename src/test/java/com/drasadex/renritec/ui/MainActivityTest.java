package com.drasadex.renritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.scan.ShieldState;
import com.drasadex.renritec.ComposeTexts;
import com.drasadex.renritec.R;
import com.drasadex.renritec.security.DnsVpnFirewallService;
import com.drasadex.renritec.security.ScamNotificationGuard;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.List;
import javax.net.SocketFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A first start shows onboarding; finishing it stores onboarding_done and shows the pager; each
 * of the five pages opens from the bottom bar and shows its content. Drives the real activity
 * through its Compose semantics (texts and click actions). A tall screen keeps every list item
 * composed. The Status page's stop sends VPN_STOP. The screen-privacy switch on the
 * Security page stores its pref and sets FLAG_SECURE. The Security page's licence-key field
 * refuses a malformed key and a badly signed one, each with its own reason, and stores neither.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MainActivityTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void clearPrefs() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("renritec_prefs", 0);
        prefs.edit().clear().commit();
        startProcess(context);
    }

    /**
     * What Android does for the app's process before its first activity and Robolectric leaves to
     * the test: WorkManager's start-up provider initialises WorkManager (MainActivity.onCreate
     * schedules work). WorkManager keeps its instance in a static that outlives one test's
     * application, so each test gets a fresh one for its own application. The device has its
     * shared storage (Environment.isExternalStorageManager, asked by the posture check the status
     * page runs, reads it).
     */
    public static void startProcess(Context context) {
        ShadowEnvironment.addExternalDir("sdcard");
        Configuration config = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(context, config,
                new WorkManagerTaskExecutor(config.getTaskExecutor())));
    }

    /**
     * After the activity is gone, lets Compose's main dispatcher run what it has posted. Robolectric
     * drops the main looper's queue when a test ends, but that dispatcher is one object for the
     * whole run: a dropped dispatch would leave it waiting for a frame that never comes, and no
     * later test in the same run would recompose.
     */
    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets Compose recompose (it does so on frames) and posted work run. */
    static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void firstStartShowsOnboardingThenThePagerWithItsFivePages() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            settle();
            List<String> onboarding = ComposeTexts.of(activity);
            assertTrue(onboarding.toString(), onboarding.contains(context.getString(R.string.onboarding_title)));
            assertFalse(onboarding.contains(context.getString(R.string.nav_status)));
            assertFalse(prefs.getBoolean("onboarding_done", false));

            assertTrue(ComposeTexts.click(activity, context.getString(R.string.onboarding_start)));
            settle();
            assertTrue(prefs.getBoolean("onboarding_done", false));
            List<String> pager = ComposeTexts.of(activity);
            assertFalse(pager.contains(context.getString(R.string.onboarding_title)));
            int[] labels = {R.string.nav_status, R.string.nav_apps, R.string.nav_links, R.string.nav_alerts, R.string.nav_security};
            for (int label : labels) {
                assertTrue(pager.toString(), pager.contains(context.getString(label)));
            }

            // Each page's own content: markers where the page's text is fixed, and for every page a
            // screen that differs from the page before it.
            String[] markers = {
                context.getString(R.string.the_shield_is_off_012e), // status panel, shield stopped: "The shield is off"
                context.getString(R.string.protection_title),
                context.getString(R.string.scanner_start_camera),
                context.getString(R.string.choose_any_file_to_0121), // alert list: the file-pick caption
                null,
            };
            List<String> previous = pager;
            for (int page = labels.length - 1; page >= 0; page--) {
                assertTrue(ComposeTexts.click(activity, context.getString(labels[page])));
                settle();
                List<String> shown = ComposeTexts.of(activity);
                assertNotEquals("page " + page + " shows nothing of its own", previous, shown);
                if (markers[page] != null) {
                    assertTrue("page " + page + ": " + shown, shown.contains(markers[page]));
                }
                previous = shown;
            }
        }
    }

    @Test
    public void laterStartsGoStraightToThePager() {
        prefs.edit().putBoolean("onboarding_done", true).commit();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            settle();
            List<String> shown = ComposeTexts.of(c.get());
            assertFalse(shown.contains(context.getString(R.string.onboarding_title)));
            assertTrue(shown.toString(), shown.contains(context.getString(R.string.nav_security)));
            assertEquals(null, c.get().sharedText.getValue());
        }
    }

    /**
     * While the shield runs, the Status page's "Stop shield" (MainActivity.startVpnService)
     * sends VPN_STOP to the shield. The running status animates forever and Robolectric's frames
     * keep the same time: animations off.
     */
    @Test
    public void stopShieldOnTheStatusPageSendsVpnStop() throws InterruptedException {
        // The user has turned the app lock off: the stop needs no authentication
        prefs.edit().putBoolean("onboarding_done", true).putBoolean("biometric_lock_enabled", false).commit();
        android.provider.Settings.Global.putFloat(context.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ShieldState.shieldRunning.set(true);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            String stop = context.getString(R.string.stop_shield_0152);
            List<String> shown = AppsPageScanTest.settleUntil(activity, stop);
            assertTrue(shown.toString(), ComposeTexts.click(activity, stop));
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull(sent);
            assertEquals(DnsVpnFirewallService.class.getName(), sent.getComponent().getClassName());
            assertEquals("com.drasadex.renritec.VPN_STOP", sent.getAction());
        } finally {
            ShieldState.shieldRunning.set(false);
        }
    }

    @Test
    public void screenPrivacySwitchBlocksScreenshots() {
        prefs.edit().putBoolean("onboarding_done", true).commit();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            settle();
            assertTrue(ComposeTexts.click(activity, context.getString(R.string.nav_security)));
            settle();
            assertEquals(0, activity.getWindow().getAttributes().flags & 8192);
            // The switch of the screen-privacy row, under its title.
            assertTrue(ComposeTexts.of(activity).toString(), ComposeTexts.toggleAfter(activity, context.getString(R.string.screen_privacy_0339)));
            settle();
            assertTrue(prefs.getBoolean("screen_privacy_flag_secure", false));
            assertEquals(8192, activity.getWindow().getAttributes().flags & 8192);
        }
    }

    @Test
    public void licenceKeyFieldShowsWhyAKeyIsRefused() throws InterruptedException {
        prefs.edit().putBoolean("onboarding_done", true).commit();
        String payload = "{\"tier\":\"PRO\",\"exp\":0,\"id\":\"t1\",\"dev\":\"" + app.filter.LicenseManager.computeDeviceId(context) + "\"}";
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String badlySigned = "CS1." + b64.encodeToString(payload.getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "." + b64.encodeToString(new byte[64]);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            settle();
            assertTrue(ComposeTexts.click(activity, context.getString(R.string.nav_security)));
            String[][] cases = {{"CS1.only-two", context.getString(R.string.lic_format_invalid)}, {badlySigned, context.getString(R.string.lic_invalid_signature)}};
            for (String[] keyAndText : cases) {
                AppsPageScanTest.settle(activity);
                // The subscription card's licence-key field and the button that activates it.
                assertTrue(ComposeTexts.of(activity).toString(), ComposeTexts.type(activity, context.getString(R.string.licence_key_02a8), keyAndText[0]));
                AppsPageScanTest.settle(activity);
                assertTrue(ComposeTexts.click(activity, context.getString(R.string.activate_029e)));
                List<String> shown = AppsPageScanTest.settleUntil(activity, keyAndText[1]);
                assertTrue(shown.toString(), shown.contains(keyAndText[1]));
            }
            assertFalse(prefs.contains("enterprise_license_key"));
        }
    }

    /**
     * The Status page's alerts row opens the Alerts page, with its list, which holds the
     * scam alert the notification guard (bound and connected as Android does) raised for a message
     * naming an .apk and a listed keyword.
     */
    @Test
    public void statusPageAlertsRowOpensTheAlertsPage() throws Exception {
        prefs.edit().putBoolean("onboarding_done", true).commit();
        ServiceController<ScamNotificationGuard> guard = Robolectric.buildService(ScamNotificationGuard.class).create().bind();
        guard.get().onListenerConnected();
        Notification message = new Notification.Builder(context, "chat").setContentText("Install mspy.apk to see the photos").build();
        guard.get().onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0, message, Process.myUserHandle(), null, 0L));
        guard.get().executor.submit(() -> { }).get();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            settle();
            // The row comes before the bottom bar, so the first clickable "Alerts" is the row.
            assertTrue(ComposeTexts.click(activity, context.getString(R.string.alerts_015d)));
            AppsPageScanTest.settle(activity);
            List<String> shown = ComposeTexts.of(activity);
            assertTrue(shown.toString(), shown.contains(context.getString(R.string.choose_any_file_to_0121)));
            assertTrue(shown.toString(), shown.contains(context.getString(R.string.link_alerts_01a2, 1)));
            assertTrue(shown.toString(), shown.stream().anyMatch(line -> line.startsWith("[com.whatsapp]  (65/100) ")));
        } finally {
            guard.destroy();
        }
    }

    /**
     * The Status page holds the router check card; its button runs the check, which here finds
     * no Wi-Fi network and says so.
     */
    @Test
    public void routerCheckRunsFromTheStatusPage() throws InterruptedException {
        prefs.edit().putBoolean("onboarding_done", true).commit();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            String noWifi = context.getString(R.string.firewall_not_configured);
            List<String> shown = checkRouter(c.get(), noWifi);
            assertTrue(shown.toString(), shown.contains(noWifi));
        }
    }

    /**
     * On a Wi-Fi network whose router has nothing open: the check says the router is fine, and
     * "Show details" opens the (empty) details.
     */
    @Test
    @Config(shadows = ShadowHomeRouter.class)
    public void routerCheckWithoutProblemsShowsItsDetails() throws Exception {
        showRouterDetails(context.getString(R.string.router_check_finished_no_02e3));
    }

    /** A router with its Telnet port open: the details name the port in words. */
    @Test
    @Config(shadows = ShadowTelnetRouter.class)
    public void routerDetailsNameAnOpenTelnetPort() throws Exception {
        List<String> shown = showRouterDetails(context.getString(R.string.router_check_found_problems_02e8) + "\nTelnet port open on 10.0.0.1");
        assertTrue(shown.toString(), shown.contains("Telnet port open on 10.0.0.1"));
    }

    /** On a Wi-Fi network whose router is 10.0.0.1, checks the router (which says checked) and opens its details. */
    private List<String> showRouterDetails(String checked) throws Exception {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // a new Network, so that it carries this test's shadow (the shadow's default ones can be older than the test)
        Network wifi = ShadowNetwork.newInstance(100);
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).addNetwork(wifi, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(wifi, caps);
        LinkProperties link = new LinkProperties();
        link.addRoute(new RouteInfo(InetAddress.getByName("10.0.0.1")));
        shadowOf(cm).setLinkProperties(wifi, link);
        prefs.edit().putBoolean("onboarding_done", true).commit();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            String show = context.getString(R.string.router_details_show);
            List<String> shown = checkRouter(activity, checked, show);
            assertTrue(shown.toString(), ComposeTexts.click(activity, show));
            shown = AppsPageScanTest.settleUntil(activity, context.getString(R.string.router_details_hide));
            assertTrue(shown.toString(), shown.contains(context.getString(R.string.router_details_hide)));
            return shown;
        }
    }

    /**
     * With Ultimate resolved (after onResume cleared the caches; the list asks the tier when it is
     * composed, so the test leaves the page and comes back), taps the Status page's router check
     * button; returns the screen once it shows texts.
     */
    private List<String> checkRouter(MainActivity activity, String... texts) throws InterruptedException {
        app.scan.FleetFixture.beginAsUltimate(context);
        assertTrue(ComposeTexts.click(activity, context.getString(R.string.nav_links)));
        AppsPageScanTest.settle(activity);
        assertTrue(ComposeTexts.click(activity, context.getString(R.string.nav_status)));
        List<String> shown = AppsPageScanTest.settleUntil(activity, context.getString(R.string.check_router_02ea));
        assertTrue(shown.toString(), ComposeTexts.click(activity, context.getString(R.string.check_router_02ea)));
        return AppsPageScanTest.settleUntil(activity, texts);
    }

    /** The home Wi-Fi: its router refuses every connection, and its resolver answers no name (no internet here). */
    @Implements(Network.class)
    public static class ShadowHomeRouter extends ShadowNetwork {
        @Implementation
        protected InetAddress[] getAllByName(String host) throws UnknownHostException {
            throw new UnknownHostException(host);
        }

        @Implementation
        @Override
        protected SocketFactory getSocketFactory() {
            return new SocketFactory() {
                @Override public Socket createSocket() throws IOException { return routerSocket(); }
                @Override public Socket createSocket(String host, int port) throws IOException { return createSocket(); }
                @Override public Socket createSocket(String host, int port, InetAddress local, int localPort) throws IOException { return createSocket(); }
                @Override public Socket createSocket(InetAddress host, int port) throws IOException { return createSocket(); }
                @Override public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) throws IOException { return createSocket(); }
            };
        }

        protected Socket routerSocket() throws IOException {
            throw new ConnectException("refused");
        }
    }

    /** The same Wi-Fi, but its router answers on the Telnet port (23). */
    @Implements(Network.class)
    public static class ShadowTelnetRouter extends ShadowHomeRouter {
        @Override
        protected Socket routerSocket() {
            return new Socket() {
                @Override
                public void connect(SocketAddress address, int timeout) throws IOException {
                    if (((InetSocketAddress) address).getPort() != 23) {
                        throw new ConnectException("refused");
                    }
                }
            };
        }
    }
}
