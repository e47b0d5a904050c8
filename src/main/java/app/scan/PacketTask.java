/*
 * Handles one TCP segment that an app sent into the tunnel, acting as the app's peer and relaying
 * the stream over a real non-blocking socket. The task reads and updates state it shares with the
 * relay: the session map keyed by connection, the selector, the scanning and filtering callbacks,
 * and per-session sequence counters. Steps run in a fixed order. A reset closes the session, and a
 * SYN opens a socket and a session. A segment for an unknown connection gets a reset. Otherwise
 * the ACK updates the send side, in-order data is scanned, filtered and queued for the server, and
 * a FIN half-closes the session.
 */
package app.scan;

import android.os.SystemClock;

import apk.scan.CredentialScanner;
import apk.scan.CredentialType;
import apk.scan.FilterRule;
import app.firewall.TlsHelloParser;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures one parsed segment so it can run later as a Kotlin Function0; all work happens in
 * invoke, which always returns Unit.
 */
public final class PacketTask implements Function0 {
    public final VpnRelay manager;
    public final FlowTuple key;
    public final int uid;
    /**
     * seq and ack carry 32-bit TCP numbers; invoke masks them to 0..4294967295 before any use.
     */
    public final long seq;
    public final long ack;
    public final int flags;
    public final byte[] payload;
    /**
     * The app's advertised receive window; it replaces session.peerWindow when the segment carries an
     * ACK.
     */
    public final int window;

    public PacketTask(VpnRelay vpnRelay, FlowTuple connectionKey, int uid, long seq, long ack, int flags, byte[] payload, int window) {
        this.manager = vpnRelay;
        this.key = connectionKey;
        this.uid = uid;
        this.seq = seq;
        this.ack = ack;
        this.flags = flags;
        this.payload = payload;
        this.window = window;
    }

    /**
     * Every branch returns Unit; failures during socket setup are answered with a reset to the app
     * rather than thrown.
     */
    @Override
    public final Object invoke() {
        VpnRelay vpnRelay = this.manager;
        FlowTuple connectionKey = this.key;
        int uid = this.uid;
        long seq = this.seq;
        long ack = this.ack;
        int flags = this.flags;
        byte[] payload = this.payload;
        int window = this.window;
        // Masking makes the numbers unsigned 32-bit so the modular comparisons below work; e.g. a
        // seq stored as -1 becomes 4294967295.
        long seqNum = seq & 4294967295L;
        long ackNum = ack & 4294967295L;
        // Throws NullPointerException at once if the relay is null.
        vpnRelay.getClass();
        long now = SystemClock.elapsedRealtime();
        // TCP flag bits: FIN 1, SYN 2, RST 4, ACK 16.
        boolean syn = (flags & 2) != 0;
        boolean hasAck = (flags & 16) != 0;
        boolean fin = (flags & 1) != 0;
        boolean rst = (flags & 4) != 0;
        TcpSession session = (TcpSession) vpnRelay.tcpSessions.get(connectionKey);
        // A reset from the app closes the session without a reply; a reset for an unknown
        // connection is ignored.
        if (rst) {
            if (session != null) {
                vpnRelay.closeTcpSession(connectionKey, session);
            }
            return Unit.INSTANCE;
        }
        // A SYN for a key that already has a session never creates a second one.
        if (syn && !hasAck) {
            if (session != null) {
                // After the first SYN-ACK, baseTime was moved one past the initial sequence, so
                // baseTime - 1 repeats the same initial number. While the socket is still
                // connecting, the SYN is dropped.
                if (session.writing) {
                    // A repeated SYN gets the SYN-ACK again
                    vpnRelay.writeTcpPacket(session, 18, new byte[0], (session.seqNum - 1) & 4294967295L, true);
                }
                return Unit.INSTANCE;
            }
            Collection values = vpnRelay.tcpSessions.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            int sessionCount;
            if (values.isEmpty()) {
                sessionCount = 0;
            } else {
                Iterator it = values.iterator();
                sessionCount = 0;
                while (it.hasNext()) {
                    // Counts sessions whose port field equals this uid; the check on
                    // ++sessionCount < 0 only guards against int overflow.
                    if (((TcpSession) it.next()).port == uid && ++sessionCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // A uid already holding 128 sessions is refused with a reset that acknowledges the SYN
            // (seq + 1).
            if (sessionCount >= 128) {
                vpnRelay.sendReset(connectionKey, (seqNum + 1) & 4294967295L);
                return Unit.INSTANCE;
            }
            // Once 384 sessions exist, one is evicted before the new one is added. Each entry
            // scores 0 if closingSince is set, else its lastActivity; the lowest score wins, and
            // the earlier entry wins ties. E.g. scores 500, 0, 200 evict the second.
            if (vpnRelay.tcpSessions.size() >= 384) {
                // Evict a closing session first, else the least recently active one
                Set entries = vpnRelay.tcpSessions.entrySet();
                Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
                Iterator entryIterator = entries.iterator();
                Object oldest;
                if (!entryIterator.hasNext()) {
                    oldest = null;
                } else {
                    oldest = entryIterator.next();
                    if (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) oldest;
                        long oldestActivity = ((TcpSession) entry.getValue()).closeWaitSince > 0 ? 0L : ((TcpSession) entry.getValue()).lastActivity;
                        do {
                            Object candidate = entryIterator.next();
                            Map.Entry candidateEntry = (Map.Entry) candidate;
                            long candidateActivity = ((TcpSession) candidateEntry.getValue()).closeWaitSince > 0 ? 0L : ((TcpSession) candidateEntry.getValue()).lastActivity;
                            if (oldestActivity > candidateActivity) {
                                oldest = candidate;
                                oldestActivity = candidateActivity;
                            }
                        } while (entryIterator.hasNext());
                    }
                }
                Map.Entry evicted = (Map.Entry) oldest;
                if (evicted != null) {
                    // A session without handshakeDone is sent flags 20 (RST plus ACK) before it is
                    // closed.
                    if (!((TcpSession) evicted.getValue()).handshakeDone) {
                        Object value = evicted.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                        VpnRelay.sendTcpPacket(vpnRelay, (TcpSession) value, 20, new byte[0], null, 24);
                    }
                    Object key = evicted.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                    FlowTuple evictedKey = (FlowTuple) key;
                    Object evictedValue = evicted.getValue();
                    Intrinsics.checkNotNullExpressionValue(evictedValue, "<get-value>(...)");
                    vpnRelay.closeTcpSession(evictedKey, (TcpSession) evictedValue);
                }
            }
            // A key that cannot be turned into an address is refused with a reset.
            InetAddress address = VpnRelay.resolveRemoteAddress(connectionKey);
            if (address == null) {
                vpnRelay.sendReset(connectionKey, (seqNum + 1) & 4294967295L);
                return Unit.INSTANCE;
            }
            SocketChannel channel = null;
            try {
                channel = SocketChannel.open();
                channel.configureBlocking(false);
                channel.socket().setTcpNoDelay(true);
                // If protect refuses the socket, the channel is closed and the SYN is left
                // unanswered, with no reset.
                if (!vpnRelay.service.protect(channel.socket())) {
                    channel.close();
                    return Unit.INSTANCE;
                }
                // A non-blocking connect may finish at once or stay pending; an exception anywhere
                // in this setup resets the app's connection.
                channel.connect(new InetSocketAddress(address, connectionKey.dstPort));
            } catch (Exception e) {
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (Exception closeError) {
                    }
                }
                vpnRelay.sendReset(connectionKey, (seqNum + 1) & 4294967295L);
                return Unit.INSTANCE;
            }
            // The initial sequence comes from the clock and is kept within 1000..2147483647.
            long initialSeq = System.nanoTime() & Integer.MAX_VALUE;
            if (initialSeq < 1000L) {
                initialSeq = 1000L;
            }
            // The app's SYN uses one sequence number, so the next expected byte is seq + 1,
            // wrapping mod 2^32.
            long clientSeq = (seqNum + 1) & 4294967295L;
            TcpSession newSession = new TcpSession(connectionKey, uid, channel, initialSeq, clientSeq, now);
            try {
                // An immediate connect sends the SYN-ACK (flags 18) now and registers for OP_READ
                // (1). A pending one registers for OP_CONNECT (8), and no SYN-ACK is sent here.
                if (channel.isConnected()) {
                    newSession.connected = true;
                    newSession.writing = true;
                    VpnRelay.sendTcpPacket(vpnRelay, newSession, 18, new byte[0], null, 8);
                    // The SYN-ACK uses one sequence number, so offset and baseTime both move one
                    // past it; e.g. baseTime 5000 becomes 5001.
                    newSession.offset = (newSession.seqNum + 1) & 4294967295L;
                    newSession.seqNum = newSession.offset;
                    channel.register(vpnRelay.selector, 1, newSession);
                } else {
                    channel.register(vpnRelay.selector, 8, newSession);
                }
                // The session enters the map only after registration succeeds, so a failed setup
                // leaves no entry.
                vpnRelay.tcpSessions.put(connectionKey, newSession);
            } catch (Exception e) {
                try {
                    channel.close();
                } catch (Exception closeError) {
                }
                vpnRelay.sendReset(connectionKey, clientSeq);
            }
            return Unit.INSTANCE;
        }
        // Any non-SYN segment for an unknown connection gets a reset. Without ACK, the reset
        // acknowledges seq plus the payload length; otherwise it uses the segment's ack number.
        if (session == null) {
            if (!hasAck) {
                vpnRelay.sendReset(connectionKey, (seqNum + payload.length) & 4294967295L);
            } else {
                vpnRelay.sendReset(connectionKey, ackNum);
            }
            return Unit.INSTANCE;
        }
        // lastActivity feeds the eviction score above.
        session.lastActivity = now;
        // ACKs are processed only once writing is set, as happens when the SYN-ACK goes out above.
        if (hasAck && session.writing) {
            boolean pureAck = payload.length == 0 && !fin;
            int previousWindow = session.peerWindow;
            session.peerWindow = window;
            long acked = session.offset;
            // This is a modular compare: ackNum is ahead of offset when (offset - ackNum) mod 2^32
            // exceeds 2^31 - 1. E.g. offset 100 and ackNum 150 give 4294967246, so the ACK
            // advanced.
            boolean ackAdvanced = ((acked - ackNum) & 4294967295L) > 2147483647L;
            L4.k_2 writeQueue = session.unacked;
            // An ACK beyond baseTime is not taken. Otherwise offset moves to ackNum and the
            // duplicate counter writeIndex resets. Each queued segment whose end (seqNumber + data
            // length, plus 1 for FIN) is at or before ackNum is dropped, and its length is taken
            // off readIndex.
            if (ackAdvanced && ((session.seqNum - ackNum) & 4294967295L) <= 2147483647L) {
                session.offset = ackNum;
                session.writeIndex = 0;
                while (!writeQueue.isEmpty()) {
                    TcpSegment first = (TcpSegment) writeQueue.first();
                    if (((ackNum - ((first.seqNumber + ((long) first.data.length)) + ((long) (first.fin ? 1 : 0)))) & 4294967295L) > 2147483647L) {
                        break;
                    }
                    writeQueue.removeFirst();
                    session.inFlightBytes -= first.data.length;
                }
            } else if (pureAck && ackNum == acked && window == previousWindow && !writeQueue.isEmpty() && ++session.writeIndex == 3) {
                // Third duplicate ACK: retransmit the oldest unacknowledged segment
                vpnRelay.retransmit(session, (TcpSegment) writeQueue.first(), SystemClock.elapsedRealtime());
            }
            // With eof set and handshakeDone not set, socket reading resumes once the smaller of
            // the app window and computeWindow exceeds readIndex. E.g. window 8000, computeWindow
            // 6000 and readIndex 5000 leave 1000, so interest is set.
            if (session.readPaused && !session.handshakeDone) {
                int computedWindow = vpnRelay.computeWindow();
                if (Math.min(session.peerWindow, computedWindow) - session.inFlightBytes > 0) {
                    vpnRelay.setReadInterest(session, true);
                }
            }
            // With handshakeDone and paused set (paused comes from the app's FIN below) and all
            // sent data acknowledged, the session closes.
            if (session.handshakeDone && session.paused && writeQueue.isEmpty()) {
                vpnRelay.closeTcpSession(session.owner, session);
            }
        }
        // Data is accepted only in order (seqNum equal to deadline) and while readCount plus its
        // length fits computeWindow. Anything else is dropped, but the ACK at the end of this
        // block is still sent.
        if (!(payload.length == 0)) {
            if (seqNum == session.deadline && session.bufferedBytes + payload.length <= vpnRelay.computeWindow()) {
                if (vpnRelay.httpScanning) {
                    // phase is negative while the request start is still being identified, 0 when
                    // scanning is off for this session, and positive as the number of bytes still
                    // to scan.
                    int phase = session.phase;
                    if (phase != 0) {
                        if (phase < 0) {
                            // Collect up to eight bytes of the request start
                            int prefixMin = Math.min(8 - session.headerPrefix.length, payload.length);
                            if (prefixMin > 0) {
                                byte[] prefix = session.headerPrefix;
                                byte[] grownPrefix = new byte[prefix.length + prefixMin];
                                System.arraycopy(prefix, 0, grownPrefix, 0, prefix.length);
                                System.arraycopy(payload, 0, grownPrefix, session.headerPrefix.length, prefixMin);
                                session.headerPrefix = grownPrefix;
                            }
                            // The prefix text is checked against each httpMethods entry, with the
                            // longer of the two strings passed first.
                            String prefixText = new String(session.headerPrefix, g5.a_2.c);
                            List methods = VpnRelay.httpMethods;
                            boolean matched = false;
                            if (!methods.isEmpty()) {
                                for (Object method : methods) {
                                    String candidate = (String) method;
                                    if (prefixText.length() >= candidate.length() ? g5.o_2.k(prefixText, candidate, false)
                                            : g5.o_2.k(candidate, prefixText, false)) {
                                        matched = true;
                                        break;
                                    }
                                }
                            }
                            // No match stops scanning for this session. A match that shouldScan
                            // accepts grants a 16384-byte scan budget, and a match it rejects
                            // keeps phase negative.
                            if (!matched) {
                                session.phase = 0;
                                session.headerPrefix = new byte[0];
                                session.outBuffer = new byte[0];
                            } else if (CredentialScanner.isHttpRequest(session.headerPrefix)) {
                                session.phase = 16384;
                                session.headerPrefix = new byte[0];
                            }
                        }
                        // This runs in the same call as the phase change, so the segment that
                        // completed the prefix is scanned too.
                        int remaining = session.phase;
                        if (remaining > 0) {
                            // E.g. phase 16384 and a 1000-byte payload scan those 1000 bytes plus
                            // the carried tail and leave 15384. Once the budget hits 0, the tail
                            // is dropped and scanning ends.
                            int scanMin = Math.min(payload.length, remaining);
                            byte[] previous = session.outBuffer;
                            int length = previous.length + scanMin;
                            byte[] combined = new byte[length];
                            if (previous.length != 0) {
                                System.arraycopy(previous, 0, combined, 0, previous.length);
                            }
                            System.arraycopy(payload, 0, combined, session.outBuffer.length, scanMin);
                            CredentialType credentialType = CredentialScanner.detectCredentialType(length, combined);
                            int left = session.phase - scanMin;
                            if (left < 0) {
                                left = 0;
                            }
                            session.phase = left;
                            // Keep the last 256 bytes so matches across segments are found
                            session.outBuffer = left > 0 ? ArraysKt.copyOfRange(combined, Math.max(0, length - 256), length) : new byte[0];
                            // A detected credential is reported through the listener, whose errors
                            // are swallowed. The app then gets a reset (flags 4) and the session
                            // closes, so the payload never reaches the server.
                            if (credentialType != null) {
                                try {
                                    ThreatReporter threatReporter = vpnRelay.listener;
                                    if (threatReporter != null) {
                                        FlowTuple owner = session.owner;
                                        threatReporter.invoke(session.port, owner.dstIp, owner.dstPort, credentialType.name());
                                    }
                                } catch (Throwable reportError) {
                                }
                                VpnRelay.sendTcpPacket(vpnRelay, session, 4, new byte[0], null, 24);
                                vpnRelay.closeTcpSession(connectionKey, session);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                // secure means the server-name filter has decided or does not apply; until then,
                // every accepted segment passes through here.
                if (!session.secure) {
                    CallbackDispatcher dispatcher = vpnRelay.dispatcher;
                    boolean block = false;
                    // With no dispatcher, this session gets no server-name filtering.
                    if (dispatcher == null) {
                        session.secure = true;
                    } else {
                        byte[] buffer = session.pendingBuffer;
                        int buffered = session.pendingLength;
                        // Only a stream whose first payload byte is 22, the TLS handshake record
                        // type, is buffered; anything else passes unfiltered.
                        if (buffer == null && (payload[0] & 255) != 22) {
                            session.secure = true;
                        } else {
                            // Buffer the TLS handshake until the server name can be read
                            int copied = Math.min(payload.length, 16384 - buffered);
                            // The buffer starts at the larger of this copy and 2048 bytes, doubles
                            // as needed, and never exceeds 16384. E.g. a 300-byte first segment
                            // gets a 2048-byte buffer.
                            if (buffer == null) {
                                buffer = new byte[Math.min(16384, Math.max(copied, 2048))];
                            }
                            int total = buffered + copied;
                            if (total > buffer.length) {
                                buffer = Arrays.copyOf(buffer, Math.min(16384, Math.max(total, buffer.length * 2)));
                                Intrinsics.checkNotNullExpressionValue(buffer, "copyOf(...)");
                            }
                            System.arraycopy(payload, 0, buffer, buffered, copied);
                            FilterRule rule = TlsHelloParser.parseServerName(total, buffer);
                            // A decision is made when the parser reports enabled or 16384 bytes
                            // are buffered. Otherwise the buffer is kept for the next segment,
                            // while this payload is still forwarded.
                            if (rule.enabled || total >= 16384) {
                                session.secure = true;
                                session.pendingBuffer = null;
                                session.pendingLength = 0;
                                String serverName = rule.name;
                                // strict, or a missing name without enabled, is logged with the
                                // destination address and blocked. A readable name goes to the
                                // dispatcher with the session's port field, and an exception from
                                // it counts as allow.
                                if (rule.strict || (serverName == null && !rule.enabled)) {
                                    String hostAddress = "?";
                                    try {
                                        hostAddress = InetAddress.getByAddress(session.owner.dstIp).getHostAddress();
                                    } catch (Exception e) {
                                    }
                                    ShieldState.logEvent("[TLS-EVASION] " + hostAddress);
                                    block = true;
                                } else if (serverName != null) {
                                    try {
                                        block = ((Boolean) dispatcher.invoke(session.port, serverName)).booleanValue();
                                    } catch (Exception e) {
                                        block = false;
                                    }
                                }
                            } else {
                                session.pendingBuffer = buffer;
                                session.pendingLength = total;
                            }
                        }
                    }
                    // A blocked connection gets a reset and is closed before its payload is
                    // queued.
                    if (block) {
                        VpnRelay.sendTcpPacket(vpnRelay, session, 4, new byte[0], null, 24);
                        vpnRelay.closeTcpSession(connectionKey, session);
                        return Unit.INSTANCE;
                    }
                }
                // deadline becomes the next expected sequence number; e.g. seqNum 4294967000 plus
                // 500 bytes wraps to 204.
                session.deadline = (payload.length + seqNum) & 4294967295L;
                // This applies when closed is set and the segment goes to port 443. The payload
                // must look like a TLS ClientHello: at least 43 bytes, record type 22, major
                // version 3 and handshake type 1 at byte 5. draining limits the split to once per
                // session.
                if (vpnRelay.sniFragmentationEnabled && !session.draining && (session.owner.dstPort == 443 && payload.length >= 43 && (payload[0] & 255) == 22 && (payload[1] & 255) == 3 && (payload[5] & 255) == 1)) {
                    // Split the TLS ClientHello after its first two bytes
                    session.draining = true;
                    session.outQueue.addLast(ArraysKt.copyOfRange(payload, 0, 2));
                    session.outQueue.addLast(ArraysKt.copyOfRange(payload, 2, payload.length));
                } else {
                    session.outQueue.addLast(payload);
                }
                // readCount grows by the queued bytes and limits later acceptance against
                // computeWindow; flushWrites then handles the queue.
                session.bufferedBytes += payload.length;
                vpnRelay.flushWrites(session);
            }
            // Every data segment, accepted or not, is answered with an ACK (flags 16).
            VpnRelay.sendTcpPacket(vpnRelay, session, 16, new byte[0], null, 24);
        }
        if (fin) {
            // A FIN uses one sequence number only when it arrives in order; e.g. seqNum 1000 with
            // 10 bytes and deadline 1010 moves deadline to 1011.
            long finSeq = (payload.length + seqNum) & 4294967295L;
            long expected = session.deadline;
            if (finSeq == expected) {
                session.deadline = (expected + 1) & 4294967295L;
            }
            // The first FIN sets paused. If reading is set and nothing is queued for the server,
            // the socket's output is shut down now; otherwise failed is set. An ACK is sent only
            // for this first FIN.
            if (!session.paused) {
                session.paused = true;
                if (session.connected && session.outQueue.isEmpty()) {
                    try {
                        session.channel.socket().shutdownOutput();
                    } catch (Exception e) {
                    }
                } else {
                    session.shutdownPending = true;
                }
                VpnRelay.sendTcpPacket(vpnRelay, session, 16, new byte[0], null, 24);
            }
            // After handshakeDone, a session with nothing unacknowledged closes at once. Otherwise
            // closingSince records when closing began; it is set only once, and it makes the
            // session first choice for eviction.
            if (session.handshakeDone) {
                if (session.unacked.isEmpty()) {
                    vpnRelay.closeTcpSession(connectionKey, session);
                } else if (session.closeWaitSince == 0) {
                    session.closeWaitSince = now;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
