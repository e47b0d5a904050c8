package com.drasadex.renritec.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Process;

import apk.scan.FirewallMode;
import app.filter.DnsServer;
import app.scan.FleetFixture;
import app.scan.GuardLevel;
import app.firewall.LongSetCodec;
import app.scan.ShieldState;
import app.scan.TarpitManager;
import app.scan.ThreatFeedManager;
import app.scan.WifiGuard;

import com.drasadex.renritec.R;

import java.net.InetAddress;
import java.net.Socket;
import java.nio.channels.ServerSocketChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.DohServer;
import standin.ScannerServicesStandIn;
import standin.TunDevice;

/**
 * The shield in DNS_SHIELD mode (the free tier), started through VpnServiceController's intent,
 * with real IPv4/UDP DNS packets written into the TUN stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class)
public class DnsVpnFirewallServiceTest {
    private static DohServer doh;
    private static final byte[] EXAMPLE_ADDRESS = {(byte) 198, 51, 100, 7};
    private final ShieldHarness shield = new ShieldHarness();

    @BeforeClass
    public static void startDoh() throws Exception {
        doh = new DohServer();
        doh.zone.put("example.org", EXAMPLE_ADDRESS);
        // The README's setting: every DoH provider URL is taken from this property when it is set.
        System.setProperty("renritec.doh.url", doh.url());
    }

    @AfterClass
    public static void stopDoh() {
        System.clearProperty("renritec.doh.url");
        doh.stop();
    }

    @After
    public void tearDown() throws Exception {
        shield.tearDown();
    }

    private byte[] ask(String name, int id) throws Exception {
        TunDevice tun = shield.tun();
        tun.writePacket(ShieldHarness.udp4(ShieldHarness.APP_IP, 40000 + id, ShieldHarness.SHIELD_DNS, 53,
                ShieldHarness.dnsQuery(id, name, 1)));
        byte[] reply = tun.readPacket();
        assertEquals(17, ShieldHarness.protocol(reply));
        return ShieldHarness.udpPayload(reply);
    }

    /** VPN_START brings the shield up (ShieldState reports running), VPN_STOP takes it down. */
    @Test
    public void shieldOnThenOff() {
        DnsVpnFirewallService service = shield.start();
        assertTrue(ShieldState.shieldRunning.get());
        assertEquals(Boolean.TRUE, ShieldState.vpnActive);
        assertNotNull(shield.tun());
        assertEquals(service, DnsVpnFirewallService.instance);

        shield.send("com.drasadex.renritec.VPN_STOP");
        assertFalse(ShieldState.shieldRunning.get());
        assertTrue(service.stopping.get());
        assertTrue(shield.prefs().getBoolean("user_stopped_shield", false));
    }

    /** A listed domain gets the blocking reply (NXDOMAIN); an unlisted one is answered through DoH. */
    @Test
    public void listedDomainBlockedUnlistedResolvedThroughDoh() throws Exception {
        shield.start();
        byte[] blocked = ask("mspy.com", 0x1234);
        assertEquals(0x12, blocked[0] & 255);
        assertEquals(0x34, blocked[1] & 255);
        assertEquals(3, blocked[3] & 15);
        assertFalse(doh.asked().contains("mspy.com"));

        byte[] answered = ask("example.org", 0x2345);
        assertEquals(0x23, answered[0] & 255);
        assertEquals(0, answered[3] & 15);
        assertTrue(((answered[6] & 255) << 8 | (answered[7] & 255)) >= 1);
        byte[] last4 = Arrays.copyOfRange(answered, answered.length - 4, answered.length);
        assertArrayEquals(EXAMPLE_ADDRESS, last4);
        assertTrue(doh.asked().contains("example.org"));
    }

    /** FREE asking for UNIFIED_FULL runs the DNS shield only: no relay, all routes not taken. */
    @Test
    public void unifiedFullRefusedForFree() {
        shield.prefs().edit().putString("firewall_mode", "unified_full").commit();
        DnsVpnFirewallService service = shield.start();
        assertEquals(FirewallMode.DNS_SHIELD, ShieldState.dnsFilter);
        assertNull(service.relay);
        assertNull(service.codeShareManager);
        assertEquals(Collections.singletonList("10.215.173.1/32"), ShadowTunBuilder.routes);
    }

    /** The provider setting decides which DoH provider the shield uses first. */
    @Test
    public void providerSettingIsUsed() {
        shield.prefs().edit().putString("doh_provider", DnsServer.GOOGLE.key).commit();
        shield.start();
        assertEquals(DnsServer.GOOGLE, ShieldState.dohProvider);
    }

    /** A bypassed package is kept out of the tunnel. */
    @Test
    public void bypassedPackageExcluded() {
        shield.prefs().edit().putStringSet("bypass_packages", Collections.singleton("com.example.bypassed")).commit();
        shield.start();
        assertTrue(ShadowTunBuilder.disallowed.contains("com.example.bypassed"));
        assertTrue(ShadowTunBuilder.disallowed.contains(shield.app.getPackageName()));
    }

    /**
     * A name the heavy filter lists is blocked, unless the user allow-listed it (or a parent);
     * the test begins with that filter and allow list loaded.
     */
    @Test
    public void allowListedDomainNotBlocked() throws Exception {
        shield.start();
        ThreatFeedManager.blocklist = LongSetCodec.fromStrings(Arrays.asList("ads.tracker.example", "spy.tracker.example"), Integer.MAX_VALUE);
        ThreatFeedManager.hasBlocklist = true;
        ThreatFeedManager.userAllow = Collections.singleton("ads.tracker.example");
        doh.zone.put("ads.tracker.example", EXAMPLE_ADDRESS);
        try {
            assertEquals(3, ask("spy.tracker.example", 0x0301)[3] & 15);
            assertFalse(doh.asked().contains("spy.tracker.example"));
            byte[] allowed = ask("ads.tracker.example", 0x0302);
            assertEquals(0, allowed[3] & 15);
            assertTrue(doh.asked().contains("ads.tracker.example"));
        } finally {
            ThreatFeedManager.hasBlocklist = false;
            ThreatFeedManager.userAllow = Collections.emptySet();
        }
    }

    /** The bypass guard (on by default) refuses to resolve a public DoH resolver's host. */
    @Test
    public void bypassGuardBlocksDohHost() throws Exception {
        shield.start();
        assertEquals(GuardLevel.ON, ShieldState.mode);
        byte[] reply = ask("dns.google", 0x0101);
        assertEquals(3, reply[3] & 15);
        assertFalse(doh.asked().contains("dns.google"));
    }

    /** The strict guard needs PRO, so FREE runs the plain guard even when strict is asked for. */
    @Test
    public void strictBypassGuardNeedsPro() {
        shield.prefs().edit().putBoolean("bypass_guard_strict", true).commit();
        shield.start();
        assertEquals(GuardLevel.ON, ShieldState.mode);
    }

    /**
     * With ULTIMATE the Wi-Fi guard runs with the shield and probes each Wi-Fi network that
     * comes up; the endpoint setting sends the probes to the loopback stand-in. A network on which
     * the stand-in's certificate checks out is left alone; one on which the phone does not trust it
     * (an interception) is locked and alerted. The watchdog paces itself in real time
     * (ShadowRealSleep), so the clock does not run past the licence resolved at the start.
     */
    @Test
    @Config(shadows = ShadowRealSleep.class)
    public void wifiInterceptionLocksNetworkCleanOneDoesNot() throws Exception {
        ScannerServicesStandIn.start();
        ScannerServicesStandIn.requests.clear();
        String[] trust = {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};
        String[] trusted = new String[trust.length];
        for (int i = 0; i < trust.length; i++) {
            trusted[i] = System.getProperty(trust[i]);
        }
        FleetFixture.beginAsUltimate(shield.app);
        shield.start();
        String locked = shield.app.getString(R.string.wifi_mitm_body_locked);
        try {
            Network clean = ShadowNetwork.newInstance(101);
            joinWifi(clean);
            assertTrue(ScannerServicesStandIn.requests.toString(), ScannerServicesStandIn.requests.containsAll(
                    Arrays.asList("/www.google.com/generate_204", "/cloudflare.com/cdn-cgi/trace")));
            assertNull(WifiGuard.wifiNetwork);
            assertFalse(ShieldState.interceptEnabled);
            assertFalse(alerted(locked));

            // The phone's own trust store: the stand-in's certificate is then an untrusted one
            for (String property : trust) {
                System.clearProperty(property);
            }
            Network intercepted = ShadowNetwork.newInstance(102);
            joinWifi(intercepted);
            assertEquals(intercepted, WifiGuard.wifiNetwork);
            assertTrue(ShieldState.interceptEnabled);
            assertTrue(alerted(locked));
        } finally {
            for (int i = 0; i < trust.length; i++) {
                System.setProperty(trust[i], trusted[i]);
            }
            System.clearProperty("renritec.endpoint.base");
        }
    }

    /**
     * With ULTIMATE the shield opens the port tarpit (its switch is on by default): a
     * connection to a tarpit port is logged; stopping the shield closes the ports.
     */
    @Test
    public void shieldRunsTheTarpit() throws Exception {
        FleetFixture.beginAsUltimate(shield.app);
        shield.start();
        assertFalse(TarpitManager.INSTANCE.getServerChannels().isEmpty());
        ServerSocketChannel listener = TarpitManager.INSTANCE.getServerChannels().get(0);
        int port = listener.socket().getLocalPort();
        try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port)) {
            ShieldHarness.waitFor(() -> ShieldState.logBuffer.toString().contains("[TARPIT:" + port + "]"), 5000);
            assertTrue(ShieldState.logBuffer.toString(), ShieldState.logBuffer.toString().contains("[TARPIT:" + port + "]"));
        }
        shield.send("com.drasadex.renritec.VPN_STOP");
        // the listener itself, not its port: the ports are fixed, and another program may bind one once it is free
        assertFalse(listener.isOpen());
        assertTrue(TarpitManager.INSTANCE.getServerChannels().isEmpty());
    }

    /**
     * With ULTIMATE and usage access, the shield starts bank mode: a bank app in front cuts
     * off the sideloaded apps.
     */
    @Test
    public void shieldStartsBankMode() throws Exception {
        FleetFixture.beginAsUltimate(shield.app);
        shadowOf(shield.app.getSystemService(AppOpsManager.class)).setMode("android:get_usage_stats",
                Process.myUid(), shield.app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        for (String pkg : new String[]{"com.revolut.revolut", "com.test.sideloaded"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(shield.app.getPackageManager()).installPackage(info);
        }
        shadowOf(shield.app.getSystemService(UsageStatsManager.class)).addEvent("com.revolut.revolut",
                System.currentTimeMillis() - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shield.start();
        String logged = "[BANK] com.revolut.revolut: 1";
        ShieldHarness.waitFor(() -> ShieldState.logBuffer.contains(logged), 5000);
        assertTrue(ShieldState.logBuffer.toString(), ShieldState.logBuffer.contains(logged));
    }

    /** A validated Wi-Fi network comes up; returns once the guard's probe of it has finished. */
    private void joinWifi(Network network) throws Exception {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        int[] capabilities = {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED, NetworkCapabilities.NET_CAPABILITY_VALIDATED};
        for (int capability : capabilities) {
            shadowOf(caps).addCapability(capability);
        }
        shadowOf(shield.app.getSystemService(ConnectivityManager.class)).setNetworkCapabilities(network, caps);
        shadowOf(Looper.getMainLooper()).idle();
        WifiGuard.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
    }

    private boolean alerted(String text) {
        for (Notification n : shadowOf(shield.app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                return true;
            }
        }
        return false;
    }
}
