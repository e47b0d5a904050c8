package com.drasadex.renritec.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apk.scan.FirewallMode;
import app.filter.DnsServer;
import app.scan.GuardLevel;
import app.firewall.LongSetCodec;
import app.scan.ShieldState;
import app.scan.ThreatFeedManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.DohServer;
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

    /** J10: VPN_START brings the shield up (ShieldState reports running), VPN_STOP takes it down. */
    @Test
    public void shieldOnThenOff() {
        DnsVpnFirewallService service = shield.start();
        assertTrue(ShieldState.logChanged.get());
        assertEquals(Boolean.TRUE, ShieldState.vpnActive);
        assertNotNull(shield.tun());
        assertEquals(service, DnsVpnFirewallService.instance);

        shield.send("com.drasadex.renritec.VPN_STOP");
        assertFalse(ShieldState.logChanged.get());
        assertTrue(service.stopping.get());
        assertTrue(shield.prefs().getBoolean("user_stopped_shield", false));
    }

    /** J13: a listed domain gets the blocking reply (NXDOMAIN); an unlisted one is answered through DoH. */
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

    /** J14: FREE asking for UNIFIED_FULL runs the DNS shield only: no relay, all routes not taken. */
    @Test
    public void unifiedFullRefusedForFree() {
        shield.prefs().edit().putString("firewall_mode", "unified_full").commit();
        DnsVpnFirewallService service = shield.start();
        assertEquals(FirewallMode.DNS_SHIELD, ShieldState.dnsFilter);
        assertNull(service.relay);
        assertNull(service.codeShareManager);
        assertEquals(Collections.singletonList("10.215.173.1/32"), ShadowTunBuilder.routes);
    }

    /** J16: the provider setting decides which DoH provider the shield uses first. */
    @Test
    public void providerSettingIsUsed() {
        shield.prefs().edit().putString("doh_provider", DnsServer.GOOGLE.key).commit();
        shield.start();
        assertEquals(DnsServer.GOOGLE, ShieldState.dohProvider);
    }

    /** J18: a bypassed package is kept out of the tunnel. */
    @Test
    public void bypassedPackageExcluded() {
        shield.prefs().edit().putStringSet("bypass_packages", Collections.singleton("com.example.bypassed")).commit();
        shield.start();
        assertTrue(ShadowTunBuilder.disallowed.contains("com.example.bypassed"));
        assertTrue(ShadowTunBuilder.disallowed.contains(shield.app.getPackageName()));
    }

    /**
     * J19: a name the heavy filter lists is blocked, unless the user allow-listed it (or a parent);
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

    /** J20: the bypass guard (on by default) refuses to resolve a public DoH resolver's host. */
    @Test
    public void bypassGuardBlocksDohHost() throws Exception {
        shield.start();
        assertEquals(GuardLevel.ON, ShieldState.mode);
        byte[] reply = ask("dns.google", 0x0101);
        assertEquals(3, reply[3] & 15);
        assertFalse(doh.asked().contains("dns.google"));
    }

    /** J20 gate: the strict guard needs PRO, so FREE runs the plain guard even when strict is asked for. */
    @Test
    public void strictBypassGuardNeedsPro() {
        shield.prefs().edit().putBoolean("bypass_guard_strict", true).commit();
        shield.start();
        assertEquals(GuardLevel.ON, ShieldState.mode);
    }
}
