package com.drasadex.renritec.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import apk.scan.FirewallMode;
import app.scan.DecoyFiles;
import app.scan.FirewallRules;
import app.scan.FleetFixture;
import app.scan.JailManager;
import app.scan.ShieldState;
import app.scan.TcpSession;
import app.scan.VpnRelay;

import com.drasadex.renritec.ComposeTexts;
import com.drasadex.renritec.R;
import com.drasadex.renritec.ui.AppsPageScanTest;
import com.drasadex.renritec.ui.MainActivity;
import com.drasadex.renritec.ui.MainActivityTest;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import standin.DohServer;
import standin.TunDevice;

/**
 * The full firewall (UNIFIED_FULL) behind its PRO gate, as a test may begin: the managed relay
 * carries real TCP connections from the TUN stand-in to a server on loopback (127.0.0.2, reached
 * through ShadowLoopbackRoute). The watchdog paces itself in real time (ShadowRealSleep).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTunBuilder.class, ShadowLoopbackRoute.class, ShadowRealSleep.class})
public class FullFirewallTest {
    private final ShieldHarness shield = new ShieldHarness();
    private ServerSocket server;
    /** Where the packets are addressed; ShadowLoopbackRoute hands the relay 127.0.0.2 for it. */
    private final byte[] serverIp = ShadowLoopbackRoute.SERVER_IP;
    private static final byte[] LOOPBACK_IP = {127, 0, 0, 2};
    private final AtomicReference<byte[]> received = new AtomicReference<>(new byte[0]);

    @Before
    public void setUp() throws Exception {
        server = new ServerSocket(0, 50, InetAddress.getByAddress(LOOPBACK_IP));
        startAcceptor();
        FleetFixture.beginAsPro(shield.app);
        shield.prefs().edit().putString("firewall_mode", "unified_full").commit();
    }

    private void startAcceptor() {
        ServerSocket listening = server;
        Thread accept = new Thread(() -> {
            try (Socket s = listening.accept(); InputStream in = s.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    byte[] old = received.get();
                    byte[] next = java.util.Arrays.copyOf(old, old.length + n);
                    System.arraycopy(buf, 0, next, old.length, n);
                    received.set(next);
                }
            } catch (Exception ignored) {
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.close();
        }
        shield.tearDown();
    }

    private DnsVpnFirewallService startFull() {
        DnsVpnFirewallService service = shield.start();
        assertEquals(FirewallMode.UNIFIED_FULL, ShieldState.dnsFilter);
        assertNotNull(service.relay);
        return service;
    }

    /** Next TCP packet the relay writes back for our flow. */
    private static byte[] nextTcp(TunDevice tun) throws Exception {
        while (true) {
            byte[] p = tun.readPacket();
            if (ShieldHarness.protocol(p) == 6) {
                return p;
            }
        }
    }

    /** Opens a connection through the relay; returns {clientNextSeq, serverNextSeq}. */
    private long[] handshake(TunDevice tun, int port) throws Exception {
        tun.writePacket(ShieldHarness.tcp4(ShieldHarness.APP_IP, port, serverIp, server.getLocalPort(), 1000, 0, 2, new byte[0]));
        byte[] synAck = nextTcp(tun);
        assertEquals(0x12, ShieldHarness.tcpFlags(synAck));
        long serverSeq = ShieldHarness.tcpSeq(synAck) + 1;
        tun.writePacket(ShieldHarness.tcp4(ShieldHarness.APP_IP, port, serverIp, server.getLocalPort(), 1001, serverSeq, 0x10, new byte[0]));
        return new long[]{1001, serverSeq};
    }

    /** The relay carries a TCP connection and its ClientHello to the server. */
    @Test
    public void relayCarriesTcpAndReadsSni() throws Exception {
        startFull();
        TunDevice tun = shield.tun();
        long[] seq = handshake(tun, 41001);
        byte[] hello = ShieldHarness.clientHello("example.org");
        tun.writePacket(ShieldHarness.tcp4(ShieldHarness.APP_IP, 41001, serverIp, server.getLocalPort(), seq[0], seq[1], 0x18, hello));
        byte[] ack = nextTcp(tun);
        assertEquals(0x10, ShieldHarness.tcpFlags(ack) & 0x14);
        ShieldHarness.waitFor(() -> received.get().length >= hello.length, 5000);
        assertEquals(hello.length, received.get().length);
    }

    /** A ClientHello naming a listed host is answered with a reset and never reaches the server. */
    @Test
    public void blockedSniIsReset() throws Exception {
        startFull();
        TunDevice tun = shield.tun();
        long[] seq = handshake(tun, 41002);
        tun.writePacket(ShieldHarness.tcp4(ShieldHarness.APP_IP, 41002, serverIp, server.getLocalPort(), seq[0], seq[1], 0x18,
                ShieldHarness.clientHello("mspy.com")));
        byte[] reset = nextTcp(tun);
        assertTrue((ShieldHarness.tcpFlags(reset) & 4) != 0);
        Thread.sleep(200);
        assertEquals(0, received.get().length);
    }

    /** With the cleartext switch on (its default, Ultimate), a plain-HTTP POST carrying a password is reset and never reaches the server. */
    @Test
    public void cleartextPasswordIsReset() throws Exception {
        FleetFixture.beginAsUltimate(shield.app);
        startFull();
        TunDevice tun = shield.tun();
        long[] seq = handshake(tun, 41005);
        byte[] post = ("POST /login HTTP/1.1\r\nHost: example.org\r\nContent-Type: application/x-www-form-urlencoded\r\n"
                + "Content-Length: 27\r\n\r\nuser=alice&password=hunter2").getBytes(StandardCharsets.US_ASCII);
        tun.writePacket(ShieldHarness.tcp4(ShieldHarness.APP_IP, 41005, serverIp, server.getLocalPort(), seq[0], seq[1], 0x18, post));
        byte[] reset = nextTcp(tun);
        while ((ShieldHarness.tcpFlags(reset) & 4) == 0) {
            reset = nextTcp(tun);
        }
        Thread.sleep(200);
        assertEquals(0, received.get().length);
    }

    /**
     * With LAN bypass on, the full firewall routes every address but the local networks (the
     * shield's own resolver stays routed).
     */
    @Test
    public void lanBypassRoutesOutsideLan() throws Exception {
        shield.prefs().edit().putBoolean("lan_bypass", true).commit();
        startFull();
        for (String outside : new String[]{"8.8.8.8", "11.0.0.1", "172.32.0.1", "192.169.0.1", "100.128.0.1", "2001:db8::1", "fe00::1"}) {
            assertTrue(outside, routed(outside));
        }
        for (String lan : new String[]{"10.1.2.3", "172.16.5.5", "172.31.255.1", "192.168.1.20", "169.254.1.1", "100.64.0.1", "fd00::5", "fe80::1"}) {
            assertFalse(lan, routed(lan));
        }
        assertTrue(routed(ShieldHarness.SHIELD_DNS));
    }

    /**
     * With the hidden-IP switch on (its default, Ultimate), a connection to an address no DNS
     * answer gave is noted with its app; one to an address the shield resolved is not.
     */
    @Test
    @Config(shadows = ShadowConnectionOwner.class)
    public void hiddenIpGuardNotesUnresolvedAddress() throws Exception {
        DohServer doh = new DohServer();
        doh.zone.put("example.org", serverIp);
        System.setProperty("renritec.doh.url", doh.url());
        try {
            FleetFixture.beginAsUltimate(shield.app);
            installApp("com.test.app", 0, ShadowConnectionOwner.UID);
            startFull();
            TunDevice tun = shield.tun();
            tun.writePacket(ShieldHarness.udp4(ShieldHarness.APP_IP, 42003, ShieldHarness.SHIELD_DNS, 53,
                    ShieldHarness.dnsQuery(0x0606, "example.org", 1)));
            assertEquals(17, ShieldHarness.protocol(tun.readPacket()));
            handshake(tun, 41006);
            byte[] hidden = {(byte) 192, 0, 2, 3};
            tun.writePacket(ShieldHarness.tcp4(ShieldHarness.APP_IP, 41007, hidden, 9, 1000, 0, 2, new byte[0]));
            String noted = "[HIDDEN-IP] com.test.app -> 192.0.2.3";
            ShieldHarness.waitFor(() -> ShieldState.logBuffer.contains(noted), 5000);
            assertTrue(ShieldState.logBuffer.toString(), ShieldState.logBuffer.contains(noted));
            assertFalse(ShieldState.logBuffer.contains("[HIDDEN-IP] com.test.app -> 192.0.2.2"));
        } finally {
            System.clearProperty("renritec.doh.url");
            doh.stop();
        }
    }

    private static boolean routed(String address) throws Exception {
        return routed(InetAddress.getByName(address).getAddress());
    }

    private static boolean routed(byte[] address) throws Exception {
        for (String route : ShadowTunBuilder.routes) {
            byte[] base = InetAddress.getByName(route.substring(0, route.indexOf('/'))).getAddress();
            int prefix = Integer.parseInt(route.substring(route.indexOf('/') + 1));
            boolean match = base.length == address.length;
            for (int i = 0; match && i < prefix; i++) {
                match = ((base[i / 8] ^ address[i / 8]) & (128 >>> (i % 8))) == 0;
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    /** With anti-DPI on, the first ClientHello to port 443 is split; the server still gets all of it. */
    @Test
    public void firstClientHelloSplitWhenAntiDpiOn() throws Exception {
        // The split applies to port 443 only: the test server moves there (CI runs as root)
        server.close();
        server = new ServerSocket(443, 50, InetAddress.getByAddress(LOOPBACK_IP));
        startAcceptor();
        shield.prefs().edit().putBoolean("anti_dpi_sni_frag_enabled", true).commit();
        DnsVpnFirewallService service = startFull();
        assertTrue(service.relay.sniFragmentationEnabled);
        assertTrue(service.codeShareManager == service.relay);
        TunDevice tun = shield.tun();
        long[] seq = handshake(tun, 41003);
        TcpSession session = service.relay.tcpSessions.values().iterator().next();
        byte[] hello = ShieldHarness.clientHello("example.org");
        tun.writePacket(ShieldHarness.tcp4(ShieldHarness.APP_IP, 41003, serverIp, 443, seq[0], seq[1], 0x18, hello));
        ShieldHarness.waitFor(() -> received.get().length >= hello.length, 5000);
        assertTrue(session.draining);
        assertEquals(hello.length, received.get().length);
    }

    /**
     * While the full firewall runs, the Status card says so and shows its panic lock; tapping
     * it resets the relay's sessions (app lock off, animations off, as the stop-button tests do),
     * and the "Panic lock is on" row's Unlock brings the shield back without the lock.
     */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    public void panicLockOnTheStatusCardResetsSessions() throws Exception {
        DnsVpnFirewallService service = startFull();
        TunDevice tun = shield.tun();
        handshake(tun, 41004);
        ShieldHarness.waitFor(() -> !service.relay.tcpSessions.isEmpty(), 3000);
        assertFalse(service.relay.tcpSessions.isEmpty());
        shield.prefs().edit().putBoolean("onboarding_done", true).putBoolean("biometric_lock_enabled", false).commit();
        Settings.Global.putFloat(shield.app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        MainActivityTest.startProcess(shield.app);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            String panic = shield.app.getString(R.string.panic_lock_0158);
            List<String> shown = AppsPageScanTest.settleUntil(c.get(), shield.app.getString(R.string.full_firewall_active_0156), panic);
            assertTrue(shown.toString(), ComposeTexts.click(c.get(), panic));
            byte[] reset = nextTcp(tun);
            while ((ShieldHarness.tcpFlags(reset) & 4) == 0) {
                reset = nextTcp(tun);
            }
            ShieldHarness.waitFor(() -> service.relay.tcpSessions.isEmpty(), 3000);
            assertTrue(service.relay.tcpSessions.isEmpty());
            // the row's Unlock restarts the shield, which comes back unlocked
            String locked = shield.app.getString(R.string.panic_lock_is_on_012c);
            shown = AppsPageScanTest.settleUntil(c.get(), locked);
            assertTrue(shown.toString(), ComposeTexts.click(c.get(), shield.app.getString(R.string.unlock_007b)));
            Intent retry = shadowOf(shield.app).getNextStartedService();
            assertEquals("com.drasadex.renritec.VPN_RETRY_FULL", retry.getAction());
            // the tier as resolved before (the page's onResume cleared the licence caches)
            FleetFixture.beginAsPro(shield.app);
            shield.controller.withIntent(retry).startCommand(0, 2);
            shown = AppsPageScanTest.settleUntil(c.get(), shield.app.getString(R.string.full_firewall_active_0156), panic);
            assertTrue(shown.toString(), shown.contains(panic));
            assertFalse(shown.toString(), shown.contains(locked));
        } finally {
            // Compose's main dispatcher outlives the test: let it run what it posted (MainActivityTest.drainMainLooper)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Decoys were laid out before (their token is stored). An app from a store the shield
     * does not trust sends the token: it is logged, blocked and jailed, and its next connection is
     * dropped with no reset (a listed name it asks for after it is answered first).
     */
    @Test
    @Config(shadows = ShadowConnectionOwner.class)
    public void appSendingDecoyTokenIsJailedSilently() throws Exception {
        FleetFixture.beginAsUltimate(shield.app);
        shield.prefs().edit().putString("decoy_token", "5eed0decafba").commit();
        // A new process: the token cache is empty (an earlier test in this JVM may have filled it)
        DecoyFiles.cachedToken = "";
        installApp("com.test.store", ApplicationInfo.FLAG_SYSTEM, 10050);
        installApp("com.test.exfil", 0, ShadowConnectionOwner.UID);
        shadowOf(shield.app.getPackageManager()).setInstallSourceInfo("com.test.exfil", "com.test.store", "com.test.store");
        startFull();
        TunDevice tun = shield.tun();
        tun.writePacket(ShieldHarness.udp4(ShieldHarness.APP_IP, 42001, serverIp, 9,
                "ref 5eed0decafba".getBytes(StandardCharsets.US_ASCII)));
        String logged = "[DECOY] com.test.exfil -> 192.0.2.2:9";
        ShieldHarness.waitFor(() -> ShieldState.logBuffer.contains(logged), 5000);
        assertTrue(ShieldState.logBuffer.toString(), ShieldState.logBuffer.contains(logged));
        assertTrue(FirewallRules.blockedPackages.contains("com.test.exfil"));
        assertTrue(((Set<?>) JailManager.jailedUids).contains(ShadowConnectionOwner.UID));

        tun.writePacket(ShieldHarness.tcp4(ShieldHarness.APP_IP, 41005, serverIp, server.getLocalPort(), 1000, 0, 2, new byte[0]));
        tun.writePacket(ShieldHarness.udp4(ShieldHarness.APP_IP, 42002, ShieldHarness.SHIELD_DNS, 53,
                ShieldHarness.dnsQuery(0x0505, "mspy.com", 1)));
        assertEquals(17, ShieldHarness.protocol(tun.readPacket()));
    }

    private void installApp(String pkg, int flags, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        info.applicationInfo.uid = uid;
        shadowOf(shield.app.getPackageManager()).installPackage(info);
    }

    /** When the relay stalls, the watchdog restarts the tunnel (a new generation, a new relay). */
    @Test
    public void watchdogRestartsStalledTunnel() throws Exception {
        DnsVpnFirewallService service = startFull();
        long generation = service.generation.get();
        VpnRelay stalled = service.relay;
        // The selector loop stops ticking: the relay is stalled, and 13 s pass without a tick
        Thread selector = stalled.selectorThread;
        stalled.running.set(false);
        selector.join(5000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(13));
        long end = System.currentTimeMillis() + 20000;
        while (service.generation.get() == generation && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(service.generation.get() > generation);
        ShieldHarness.waitFor(() -> service.relay != null, 3000);
        assertNotSame(stalled, service.relay);
        assertTrue(ShieldState.shieldRunning.get());
    }
}
