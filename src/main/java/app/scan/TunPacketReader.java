/*
 * Runs the read loop for one tunnel session. It first loads the threat feed and requests a state
 * flush. It then reads packets from the tun descriptor into one reused buffer and hands each to
 * the service's native or managed handler, which writes replies to the given output stream. The
 * loop lasts only while the service's session id equals the one captured here, so starting a new
 * session retires this reader. In native mode it also triggers maintenance at most once every 30
 * seconds.
 */
package app.scan;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import app.filter.ThreatFeedStore;

import com.drasadex.renritec.core.NativeFirewallSession;
import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class TunPacketReader implements Runnable {
    public final long sessionId;
    public final DnsVpnFirewallService service;
    public final ParcelFileDescriptor tunDescriptor;
    public final FileOutputStream tunOutput;

    public TunPacketReader(DnsVpnFirewallService service, ParcelFileDescriptor tunDescriptor, FileOutputStream tunOutput, long sessionId) {
        this.service = service;
        this.tunDescriptor = tunDescriptor;
        this.tunOutput = tunOutput;
        this.sessionId = sessionId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DnsVpnFirewallService dnsVpnFirewallService = this.service;
        ParcelFileDescriptor parcelFileDescriptor = this.tunDescriptor;
        FileOutputStream fileOutputStream = this.tunOutput;
        long id = this.sessionId;
        dnsVpnFirewallService.getClass();
        ThreatFeedStore threatFeedStore = ThreatFeedStore.INSTANCE;
        Context applicationContext = dnsVpnFirewallService.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        threatFeedStore.initialize(applicationContext);
        ShieldState.requestFlush();
        FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
        ConnectivityManager connectivityManager = (ConnectivityManager) dnsVpnFirewallService.getSystemService(ConnectivityManager.class);
        // The 32767-byte buffer is reused for every read, so its contents are valid only up to
        // read and only during the handler call.
        byte[] buffer = new byte[32767];
        long lastDrain = SystemClock.elapsedRealtime();
        // Pump packets until the session is replaced, the shield is turned off or the service stops
        while (dnsVpnFirewallService.sessionId.get() == id) {
            // Checked before each blocking read, so turning the shield off or stopping takes
            // effect only after the current read returns.
            if (!ShieldState.shieldRunning.get() || dnsVpnFirewallService.stopping.get()) {
                return;
            }
            try {
                int read = fileInputStream.read(buffer);
                // A negative count is end of stream; a zero read backs off for 10 ms instead of
                // spinning.
                if (read < 0) {
                    return;
                }
                if (read == 0) {
                    SystemClock.sleep(10L);
                } else {
                    // packetStartedAt is nonzero only while a packet is being handled. It is reset
                    // to 0 on success, on a swallowed failure and on a rethrown error. It uses
                    // uptimeMillis, while the maintenance timer uses elapsedRealtime.
                    dnsVpnFirewallService.packetStartedAt = android.os.SystemClock.uptimeMillis();
                    try {
                        try {
                            if (dnsVpnFirewallService.nativeMode) {
                                dnsVpnFirewallService.processNativePacket(buffer, read, fileOutputStream, connectivityManager, id);
                                long now = SystemClock.elapsedRealtime();
                                // This check runs only after a packet, so an idle tunnel delays
                                // maintenance until the next packet arrives.
                                if (now - lastDrain >= 30000) {
                                    NativeFirewallSession nativeFirewall = dnsVpnFirewallService.nativeSession;
                                    if (nativeFirewall != null) {
                                        nativeFirewall.tickMaintenance(now);
                                    }
                                    dnsVpnFirewallService.runMaintenance();
                                    lastDrain = now;
                                }
                            } else {
                                dnsVpnFirewallService.processPacket(buffer, read, fileOutputStream, connectivityManager, id);
                            }
                            dnsVpnFirewallService.packetStartedAt = 0L;
                        } catch (Throwable th) {
                            // Any failure other than OutOfMemoryError is dropped so that one bad
                            // packet does not end the session; OutOfMemoryError propagates out of
                            // run.
                            if (th instanceof OutOfMemoryError) {
                                throw th;
                            }
                            dnsVpnFirewallService.packetStartedAt = 0L;
                        }
                    } catch (Throwable th2) {
                        dnsVpnFirewallService.packetStartedAt = 0L;
                        throw th2;
                    }
                }
            } catch (IOException unused) {
                return;
            }
        }
    }
}
