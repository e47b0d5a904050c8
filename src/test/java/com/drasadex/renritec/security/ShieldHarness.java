package com.drasadex.renritec.security;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.firewall.VpnServiceController;
import app.scan.FleetFixture;
import app.scan.ShieldState;
import app.scan.VpnRelay;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import standin.TunDevice;

/** Starts the shield the way Android does (the controller's intent) and speaks IP through the TUN stand-in. */
final class ShieldHarness {
    static final byte[] APP_IP = {10, (byte) 215, (byte) 173, 2};
    static final byte[] SHIELD_DNS = {10, (byte) 215, (byte) 173, 1};

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until the first send; later sends deliver to the same service instance.
     */
    ServiceController<DnsVpnFirewallService> controller;

    SharedPreferences prefs() {
        return app.getSharedPreferences("renritec_prefs", 0);
    }

    DnsVpnFirewallService send(String action) {
        VpnServiceController.sendVpnCommand(app, action);
        Intent intent = shadowOf(app).getNextStartedService();
        if (controller == null) {
            controller = Robolectric.buildService(DnsVpnFirewallService.class, intent).create();
        } else {
            controller.withIntent(intent);
        }
        controller.startCommand(0, 1);
        return controller.get();
    }

    DnsVpnFirewallService start() {
        // VPN consent was given before the test begins; the device has its shared storage (the
        // download watcher the shield starts asks Environment.isExternalStorageManager).
        ShadowVpnService.setPrepareResult(null);
        ShadowEnvironment.addExternalDir("sdcard");
        // The shadow's lists are static, so entries from an earlier test would remain without
        // clearing them here.
        ShadowTunBuilder.disallowed.clear();
        ShadowTunBuilder.routes.clear();
        return send("com.drasadex.renritec.VPN_START");
    }

    TunDevice tun() {
        return ShadowTunBuilder.device;
    }

    void tearDown() throws IOException {
        DnsVpnFirewallService service = DnsVpnFirewallService.instance;
        if (service != null) {
            service.stopVpn(true);
        }
        if (controller != null) {
            controller.destroy();
        }
        TunDevice tun = ShadowTunBuilder.device;
        // Nulled before closing so the next test's establish finds no earlier device to close
        // again.
        ShadowTunBuilder.device = null;
        if (tun != null) {
            tun.close();
        }
        shadowOf(Looper.getMainLooper()).idle();
        ShieldState.shieldRunning.set(false);
        FleetFixture.noLicence();
    }

    /**
     * Polls every 20 ms until the condition holds or millis pass, then returns without failing, so
     * callers check the condition again.
     */
    static void waitFor(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    // ---- packets ----

    static byte[] dnsQuery(int id, String name, int qtype) {
        // A 12-byte header (flags 0x0100, recursion desired, one question), then the name as
        // length-prefixed labels, a zero byte, the type and class 1; "a.bc" gives a 22-byte query.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(id >>> 8);
        out.write(id);
        out.write(1);
        out.write(0);
        out.write(0);
        out.write(1);
        for (int i = 0; i < 6; i++) {
            out.write(0);
        }
        for (String label : name.split("\\.")) {
            byte[] b = label.getBytes(StandardCharsets.US_ASCII);
            out.write(b.length);
            out.write(b, 0, b.length);
        }
        out.write(0);
        out.write(qtype >>> 8);
        out.write(qtype);
        out.write(0);
        out.write(1);
        return out.toByteArray();
    }

    /**
     * The UDP header starts at offset 20 and its checksum bytes stay zero; a 30-byte payload gives
     * UDP length 38 and a 58-byte packet.
     */
    static byte[] udp4(byte[] src, int srcPort, byte[] dst, int dstPort, byte[] payload) {
        int udpLength = 8 + payload.length;
        byte[] p = new byte[20 + udpLength];
        VpnRelay.writeIpHeader(p, false, src, dst, 17, udpLength);
        p[20] = (byte) (srcPort >>> 8);
        p[21] = (byte) srcPort;
        p[22] = (byte) (dstPort >>> 8);
        p[23] = (byte) dstPort;
        p[24] = (byte) (udpLength >>> 8);
        p[25] = (byte) udpLength;
        System.arraycopy(payload, 0, p, 28, payload.length);
        return p;
    }

    static byte[] tcp4(byte[] src, int srcPort, byte[] dst, int dstPort, long seq, long ack, int flags, byte[] payload) {
        // The optional argument is passed only when the SYN bit (2) is set in flags.
        return VpnRelay.buildTcpPacket(false, src, dst, srcPort, dstPort, seq, ack, flags, 65535,
                (flags & 2) != 0 ? Integer.valueOf(1360) : null, payload);
    }

    static int protocol(byte[] ip) {
        return ip[9] & 255;
    }

    static byte[] udpPayload(byte[] ip) {
        // Header length is the low nibble of the first byte in 32-bit words: 0x45 gives 20, so the
        // payload starts at 28.
        int h = (ip[0] & 15) * 4;
        byte[] out = new byte[ip.length - h - 8];
        System.arraycopy(ip, h + 8, out, 0, out.length);
        return out;
    }

    static int tcpFlags(byte[] ip) {
        // Byte 13 of the TCP header with the six low flag bits kept: SYN with ACK reads 18.
        return ip[(ip[0] & 15) * 4 + 13] & 63;
    }

    static long tcpSeq(byte[] ip) {
        int h = (ip[0] & 15) * 4;
        // Bytes 4 to 7 big-endian; the top byte is widened to long so values of 2^31 and above
        // stay positive.
        return ((long) (ip[h + 4] & 255) << 24) | ((ip[h + 5] & 255) << 16) | ((ip[h + 6] & 255) << 8) | (ip[h + 7] & 255);
    }

    /** A TLS 1.2 ClientHello carrying one server_name. */
    static byte[] clientHello(String serverName) {
        byte[] host = serverName.getBytes(StandardCharsets.US_ASCII);
        // 41 body bytes come before the extensions, 2 hold their length and 9 plus the host make
        // the server_name extension: a.com gives 57 and a 66-byte record; the 24-bit length's high
        // byte is written as 0.
        int helloLength = 52 + host.length;
        ByteBuffer rec = ByteBuffer.allocate(9 + helloLength);
        // Record header (handshake, TLS 1.0) and handshake header (ClientHello, 24-bit length)
        rec.put((byte) 22).putShort((short) 0x0301).putShort((short) (4 + helloLength));
        rec.put((byte) 1).put((byte) 0).putShort((short) helloLength);
        // TLS 1.2, zero random, no session id, one cipher suite, null compression
        rec.putShort((short) 0x0303).put(new byte[32]).put((byte) 0);
        rec.putShort((short) 2).putShort((short) 0x1301).put((byte) 1).put((byte) 0);
        // Extensions: server_name only, a list of one host name
        rec.putShort((short) (9 + host.length)).putShort((short) 0).putShort((short) (5 + host.length));
        rec.putShort((short) (3 + host.length)).put((byte) 0).putShort((short) host.length).put(host);
        return rec.array();
    }
}
