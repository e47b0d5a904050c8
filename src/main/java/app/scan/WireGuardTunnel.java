/*
 * Drives one native WireGuard tunnel from a periodic tick. onTick pulls output from
 * WireGuardNative and reads its stats, then judges health, rotates or retries the endpoint port,
 * sends an occasional ping and publishes a TunnelState through ReportStateHolder. Every native
 * call returns tagged byte arrays, and handleNativeOutput routes each one to the UDP socket, to
 * packetSink or to the latency measurement. connectToPort resolves the server on the current port
 * and starts a handshake. teardown stops ticking, closes the socket and destroys the native
 * handle, and reportError publishes an error before calling it.
 */
package app.scan;

import android.os.SystemClock;

import apk.scan.Profile;
import apk.scan.SyncMode;
import apk.scan.WgConfigUtil;

import com.drasadex.renritec.core.WireGuardNative;
import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class WireGuardTunnel {

    public final Profile config;
    public final SyncMode statusSink;
    public final PacketWriter packetSink;

    /**
     * Endpoint ports to try, in order: the configured ports within 1..65535, then
     * 443 and 51820. The tunnel moves on to the next port while the handshake stays stale.
     */
    public final List endpointPorts;
    /**
     * Index into endpointPorts of the port being tried; connectToPort wraps it with a modulo, so
     * with three ports a request for index 3 lands on 0.
     */
    public final AtomicInteger portIndex = new AtomicInteger(0);
    /**
     * elapsedRealtime in ms of the last connectToPort call, set before resolution so a failed
     * lookup still waits 3 s before a retry and 6 s before a rotation.
     */
    public volatile long lastConnectAttempt;

    /**
     * Native tunnel handle passed to every WireGuardNative call; teardown zeroes it before
     * destroying it.
     */
    public volatile long handle;
    /**
     * onTick and scheduleTick return at once when this is false, and teardown clears it first.
     */
    public volatile boolean running;
    public volatile boolean healthy;
    /**
     * Latest round-trip measured through the tunnel, in milliseconds.
     * -1 until the first ping reply arrives.
     */
    public volatile int latencyMs = -1;

    /** Ping sequence generator, the last sequence sent and its send time. */
    public final java.util.concurrent.atomic.AtomicInteger pingIdGen =
            new java.util.concurrent.atomic.AtomicInteger(1);
    public volatile int pingSeq;
    public volatile long lastPingTime;
    /** Address to ping through the tunnel, parsed from {@code config.pingIp}; may be null. */
    public final byte[] peerKey;
    /**
     * Advanced only on ticks that are healthy, have a ping address and see
     * ReportStateHolder.initialized, because of the short-circuit in onTick; a ping goes out on
     * every fifth such tick.
     */
    public int tickCount;

    /**
     * While null, handleNativeOutput discards all native output, local packets and ping replies
     * included.
     */
    public volatile DatagramSocket socket;
    public volatile InetSocketAddress endpoint;
    public ScheduledExecutorService scheduler;
    /**
     * Holds the one pending tick so a new schedule or teardown can cancel the previous one.
     */
    public final java.util.concurrent.atomic.AtomicReference scheduledTask =
            new java.util.concurrent.atomic.AtomicReference(null);

    /**
     * Keeps only configured ports inside 1..65535, so 0 or 70000 is dropped, and parses the ping
     * address once up front.
     */
    public WireGuardTunnel(DnsVpnFirewallService service, Profile config, SyncMode statusSink,
                           byte[] ipv4ScratchBuffer, PacketWriter packetSink) {
        this.config = config;
        this.statusSink = statusSink;
        this.packetSink = packetSink;
        ArrayList validPorts = new ArrayList<>();
        for (Object port : config.server.ports) {
            int value = ((Number) port).intValue();
            if (1 <= value && value < 65536) {
                validPorts.add(port);
            }
        }
        this.endpointPorts = L4.m_2.F(L4.m_2.I(L4.m_2.x(L4.m_2.x(validPorts,
                443), 51820)));
        this.peerKey = WgConfigUtil.parseIpv4Address(config.pingIp);
    }

    /**
     * The first byte of each native output tags it: 0 = datagram for the endpoint,
     * 1 = packet for the local side, 2 = ping reply carrying a 16-bit sequence.
     */
    public final void handleNativeOutput(byte[][] nativeOutput) {
        if (nativeOutput == null) return;
        // Socket and endpoint are read once into locals, so the whole batch goes out on one socket
        // to one endpoint even if connectToPort or teardown changes them meanwhile.
        DatagramSocket currentSocket = socket;
        if (currentSocket != null) {
            InetSocketAddress currentEndpoint = endpoint;

            for (byte[] packet : nativeOutput) {
                if (packet.length == 0) {
                    continue;
                }

                byte type = packet[0];
                if (type == 0) {
                    // Without a resolved endpoint these datagrams are dropped; onTick retries
                    // resolution every 3 s.
                    if (currentEndpoint == null) {
                        continue;
                    }
                    try {
                        // Offset 1 strips the tag byte; a send failure is swallowed and that
                        // datagram is lost.
                        currentSocket.send(new DatagramPacket(packet, 1, packet.length - 1, currentEndpoint));
                    } catch (Exception ignored) {
                    }
                } else if (type == 1) {
                    this.packetSink.invoke(L4.l_2.k(packet, 1, packet.length));
                } else if (type == 2 && packet.length >= 3) {
                    // Big-endian 16-bit sequence: bytes 0x01 0x02 give 258.
                    int seq = ((packet[1] & 0xff) << 8) | (packet[2] & 0xff);
                    // Only a reply to the newest ping counts; a late reply to an older sequence is
                    // ignored.
                    if (seq == this.pingSeq) {
                        long now = SystemClock.elapsedRealtime();
                        this.latencyMs = (int) (now - this.lastPingTime);
                    }
                }
            }
        }
    }

    /** "host:port" of the endpoint currently being probed, for the status record. */
    public final String describeEndpoint() {
        String host = config.server.host;
        int idx = portIndex.get();
        // Falls back to 443 when portIndex lies outside the list.
        Object port = (idx >= 0 && idx < endpointPorts.size()) ? endpointPorts.get(idx) : 443;
        return host + ":" + port;
    }

    /**
     * Schedules one tick after delayMs and cancels whatever tick was pending, so at most one stays
     * queued; cancel(false) lets a tick already running finish. Exceptions, such as rejection by a
     * shut-down executor, are ignored.
     */
    public final void scheduleTick(ScheduledExecutorService exec, long delayMs) {
        try {
            if (!running) return;
            ScheduledFuture future = exec.schedule(new ScheduledRunnable(this, exec, 1), delayMs, TimeUnit.MILLISECONDS);
            Future previous = (ScheduledFuture) scheduledTask.getAndSet(future);
            if (previous != null) {
                previous.cancel(false);
            }
        } catch (Exception ignored) {
        }
    }

    public final synchronized void onTick() {
        if (!running) {
            return;
        }
        WireGuardNative wireGuard = WireGuardNative.INSTANCE;
        handleNativeOutput(wireGuard.tick(handle));
        // As used below, stats[0] is the last handshake age, [1] sent bytes, [2] received bytes
        // and [3] a fallback latency.
        long[] stats = wireGuard.stats(handle);
        // A negative age is unhealthy; 180000 is the last healthy value and 180001 is not.
        long lastHandshakeAge = stats[0];
        // Healthy while the last handshake age is known and within 180000
        this.healthy = 0L <= lastHandshakeAge && lastHandshakeAge < 180001L;

        long now = SystemClock.elapsedRealtime();

        // After 6 s without a fresh handshake, moves to the next port; with two ports at index 1
        // it wraps to index 0. Needs at least two ports, or it would only repeat the same one.
        if (!this.healthy && endpointPorts.size() > 1 && now - lastConnectAttempt > 6000L) {
            connectToPort(portIndex.get() + 1);
        }

        // Retries the same port when the last resolution failed; if the rotation above just ran,
        // lastConnectAttempt is now and this check fails, so at most one attempt happens per tick.
        if (endpoint == null && now - lastConnectAttempt > 3000L) {
            connectToPort(portIndex.get());
        }

        if (healthy && peerKey != null) {
            if (ReportStateHolder.initialized && ++tickCount % 5 == 0) {
                // Kept to 16 bits to match the reply format: generator value 65537 becomes 1.
                this.pingSeq = this.pingIdGen.getAndIncrement() & '\uffff';
                // Send time is stored before the native ping so a matching reply measures from
                // this moment.
                this.lastPingTime = now;
                byte[][] pingData = wireGuard.ping(handle, peerKey, pingSeq);

                handleNativeOutput(pingData);
            }
        }

        // Prefers the measured ping latency once a reply has arrived, otherwise stats[3].
        int latency = latencyMs >= 0 ? latencyMs : (int) stats[3];
        TunnelPhase phase = healthy ? TunnelPhase.CONNECTED : TunnelPhase.CONNECTING;

        long rxBytes = stats[2];
        long txBytes = stats[1];

        ReportStateHolder.setState(new TunnelState(
                phase, statusSink, describeEndpoint(), latency,
                rxBytes, txBytes, null, 64));
    }

    /**
     * Resolves the host with a blocking lookup on the calling thread and starts a handshake only
     * when resolution succeeds; on failure endpoint becomes null, which silences outgoing
     * datagrams and lets onTick retry.
     */
    public final void connectToPort(int index) {
        portIndex.set(index % endpointPorts.size());
        lastConnectAttempt = SystemClock.elapsedRealtime();
        InetSocketAddress resolved = null;

        // Resolve the host, stripping IPv6 brackets, on the selected port
        try {
            String host = g5.h_2.C(g5.h_2.B(config.server.host, "["), "]");
            InetAddress address = InetAddress.getByName(host);
            int targetPort = ((Number) endpointPorts.get(portIndex.get())).intValue();
            resolved = new InetSocketAddress(address, targetPort);
        } catch (Exception ignored) {
        }
        endpoint = resolved;

        if (endpoint != null) {
            byte[][] handshakeData = WireGuardNative.INSTANCE.handshake(handle);
            handleNativeOutput(handshakeData);
        }
    }

    /**
     * Publishes an ERROR state with zero counters and the message, then tears down with
     * reportStopped true so the blank stopped state does not replace that error.
     */
    public final void reportError(String message) {
        ReportStateHolder.setState(
                new TunnelState(TunnelPhase.ERROR, statusSink, describeEndpoint(), 0, 0L, 0L, message, 56));
        teardown(true);
    }

    /**
     * running is cleared first so queued or running ticks stop acting; the native handle is
     * destroyed last, after the socket is closed.
     */
    public final void teardown(boolean reportStopped) {
        running = false;

        Future futureTask = (ScheduledFuture) scheduledTask.getAndSet(null);
        if (futureTask != null) {
            futureTask.cancel(false);
        }

        if (scheduler != null) {
            // shutdownNow interrupts a running tick and drops queued ones.
            scheduler.shutdownNow();
        }
        scheduler = null;

        try {
            DatagramSocket currentSocket = socket;
            if (currentSocket != null) currentSocket.close();
        } catch (Exception ignored) {
        }
        socket = null;

        synchronized (this) {
            long currentHandle = handle;
            handle = 0;
            WireGuardNative.INSTANCE.destroy(currentHandle);
        }

        // Outside the error path, passes an all-null, all-zero TunnelState to
        // ReportStateHolder.state.
        if (!reportStopped) {
            k5.I_2 state = ReportStateHolder.state;
            state.i(null, new TunnelState(null, null, null, 0, 0L, 0L, null, 127));
        }
    }
}
